package try_.try_.update;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

/**
 * A one-pixel, empty presentation on a display, shown to keep the app's process visible.
 */
public class KeepAlivePresentation extends Presentation {

    public KeepAlivePresentation(Context context, Display display) {
        super(context, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(getContext()), new ViewGroup.LayoutParams(1, 1));
    }
}
