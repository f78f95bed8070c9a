package app.map.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.framework.data.bean.AutoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GaoSearcherTest {
    private final List<String> names = new ArrayList<>();
    private final GaoSearcher searcher = new GaoSearcher(RuntimeEnvironment.getApplication());

    {
        searcher.addCallback(new Searcher.SearchCallback() {
            @Override
            public void onSearch(double lat, double lng, String city, String addr) {
                names.add(city + "|" + addr);
            }

            @Override
            public void onAutoTips(List<AutoBean> tips) {
                for (AutoBean tip : tips) names.add(tip.mAddr + "|" + tip.mDetailAddr);
            }
        });
    }

    @Test
    public void poisAroundAPointAreHomesAndBuildingsNearestFirst() {
        searcher.searchPois(39.9102, 116.4021, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("南池子住宅区|南池子大街12号", "东华门大厦|东华门大街8号", "王府井商务楼|王府井大街88号"), names);
    }

    @Test
    public void inputTipsMatchTheTypedText() {
        searcher.requestAutoTips("站");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("北京站|东城区毛家湾胡同甲13号", "杭州东站|上城区天城路1号"), names);
    }

    /** The search service gives some tips (a bus line, a category) without a point. */
    @Test
    public void tipsWithoutAPointAreLeftOutAndTheOthersStillShown() {
        searcher.onGetInputtips(Arrays.asList(
                new Tip("1路", "天安门东-北京西站", "东城区", null),
                new Tip("北京站", "毛家湾胡同甲13号", "东城区", new LatLonPoint(39.90277, 116.42728))), 1000);
        assertEquals(Arrays.asList("北京站|东城区毛家湾胡同甲13号"), names);
    }
}
