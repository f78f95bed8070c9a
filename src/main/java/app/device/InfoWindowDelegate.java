/*
 * Decides which view and which action object handle a map marker's info window. Callers install
 * either a Marker-based InfoWindowAdapter or an overlay-based CommonInfoWindowAdapter. Each setter
 * clears the other kind, falls back to a built-in default when given null, and hides any window
 * currently shown. The show, hide, tap, shown and redraw calls all go through getInfoWindowAction,
 * which picks customAction or defaultAction from the installed adapter. The two built-in adapters
 * lazily build one vertical layout of title and snippet text views on a nine-patch background.
 * That layout is kept in shared fields, which updateText rewrites in place.
 */
package app.device;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.InfoWindowParams;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.Marker;
import com.autonavi.base.amap.api.mapcore.BaseOverlayImp;
import com.autonavi.base.amap.api.mapcore.infowindow.IInfoWindowAction;

public class InfoWindowDelegate {

    /**
     * Used to build the default views and load the background; destroy sets it to null, so the
     * default adapters cannot build views afterwards.
     */
    public Context context = null;
    
    /**
     * Written by whichever built-in adapter built its layout last; updateText edits these same
     * instances.
     */
    public View infoWindowView = null;
    public TextView titleView = null;
    public TextView snippetView = null;
    
    /**
     * Set through setDefaultAction and setCustomAction so that this delegate is also registered on
     * the action; getInfoWindowAction chooses between the two.
     */
    public IInfoWindowAction defaultAction = null;
    public IInfoWindowAction customAction = null;
    
    public AMap.InfoWindowAdapter infoWindowAdapter = null;
    public AMap.CommonInfoWindowAdapter commonInfoWindowAdapter = null;
    /**
     * Starts true and is only changed by the two adapter setters: true after they receive null,
     * false after a real adapter.
     */
    public boolean useDefaultAdapter = true;
    
    /**
     * Loaded on first use and shared by both built-in adapters and loadBackground; destroy
     * releases it through BitmapUtil.
     */
    public Drawable background = null;
    
    /**
     * 默认的infoWindowAdapter
     */
    public AMap.InfoWindowAdapter defaultAdapter = new AMap.InfoWindowAdapter() {
        
        @Override
        public View getInfoWindow(Marker marker) {
            try {
                // The nine-patch asset is decoded only while background is still null, so later
                // windows reuse one Drawable.
                if(background == null){
                    background = NinePatchLoader.loadDrawable(context, "infowindow_bg.9.png");
                }
                // The layout is built once. Later calls return it still showing the first marker's
                // title and snippet, so new text has to go through updateText.
                if(infoWindowView==null){
                    infoWindowView = new LinearLayout(context);
                    infoWindowView.setBackground(background);
                
                    titleView = new TextView(context);
                    titleView.setText(marker.getTitle());
                    titleView.setTextColor(Color.BLACK);
                
                    snippetView = new TextView(context);
                    snippetView.setTextColor(Color.BLACK);
                    snippetView.setText(marker.getSnippet());
                
                    ((LinearLayout)infoWindowView).setOrientation(LinearLayout.VERTICAL);
                    ((LinearLayout)infoWindowView).addView(titleView);
                    ((LinearLayout)infoWindowView).addView(snippetView);
                }
            } catch (Throwable e) {
                // On failure the error is reported and whatever is in infoWindowView is returned,
                // which can be null if the build failed before it was assigned.
                ErrorReporter2.reportException(e, "InfoWindowDelegate",
                        "showInfoWindow decodeDrawableFromAsset");
                e.printStackTrace();
            }
            return infoWindowView;
        }
        
        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };


    /**
     * 默认的infoWindow parameter adapter
     */
    public AMap.CommonInfoWindowAdapter defaultCommonAdapter = new AMap.CommonInfoWindowAdapter() {    
        // The params are cached inside the adapter and built on the first call whatever overlay is
        // passed, so every overlay gets the same placeholder-text view.
        public InfoWindowParams infoWindowParams = null;
        @Override
        public InfoWindowParams getInfoWindowParams(BasePointOverlay overlay) {
            try {
                if(infoWindowParams == null){
                    infoWindowParams = new InfoWindowParams();
                    if(background == null){
                        background = NinePatchLoader.loadDrawable(context, "infowindow_bg.9.png");
                    }
                    // This replaces the shared view fields, so after this runs updateText edits
                    // this layout rather than one built by defaultAdapter.
                    infoWindowView = new LinearLayout(context);
                    infoWindowView.setBackground(background);
                
                    titleView = new TextView(context);
                    titleView.setText("\u6807\u9898");
                    titleView.setTextColor(Color.BLACK);
                
                    snippetView = new TextView(context);
                    snippetView.setTextColor(Color.BLACK);
                    snippetView.setText("\u5185\u5bb9");
                
                    ((LinearLayout)infoWindowView).setOrientation(LinearLayout.VERTICAL);
                    ((LinearLayout)infoWindowView).addView(titleView);
                    ((LinearLayout)infoWindowView).addView(snippetView);
                    // getInfoWindowAction only treats type 1 as custom, so while this adapter is
                    // installed, type 2 routes calls to defaultAction.
                    infoWindowParams.setInfoWindowType(2);
                    infoWindowParams.setInfoWindow(infoWindowView);
                }
                return infoWindowParams;
            } catch (Throwable e) {
                ErrorReporter2.reportException(e, "InfoWindowDelegate",
                        "showInfoWindow decodeDrawableFromAsset");
                e.printStackTrace();
                // Clearing the cache makes the next call try the whole build again instead of
                // returning a half-built params object.
                infoWindowParams = null;
                return null;
            }
        }
    };
    
    
    public InfoWindowDelegate(Context ctx){
        context = ctx;
    }
    
    /**
     * Like the other action-forwarding methods below, this does nothing (or returns false) when
     * getInfoWindowAction yields null.
     */
    public void showInfoWindow(BaseOverlayImp overlay) throws RemoteException {
        IInfoWindowAction action = getInfoWindowAction();
        if(action!=null){
            action.showInfoWindow(overlay);
        }
    }
    
    
    public boolean handleInfoWindowTap(MotionEvent event){
        IInfoWindowAction action = getInfoWindowAction();
        if(action!=null){
            return action.onInfoWindowTap(event);
        }
        return false;
    }
    
    public void hideInfoWindow(){
        IInfoWindowAction action = getInfoWindowAction();
        if(action!=null){
            action.hideInfoWindow();
        }
    }
    
    public boolean isInfoWindowShown(){
        IInfoWindowAction action = getInfoWindowAction();
        if(action!=null){
            return action.isInfoWindowShown();
        }
        
        return false;
    }
    
    
    public void redrawInfoWindow(){
        IInfoWindowAction action = getInfoWindowAction();
        if(action!=null){
            action.redrawInfoWindow();
        }
    }

    /**
     * Locking on this keeps the swap consistent with getInfoWindowAction, which is synchronized on
     * the same monitor.
     */
    public void setDefaultAction(IInfoWindowAction defaultAction){
        synchronized(this){
            this.defaultAction  = defaultAction;
            if(defaultAction!=null){
                defaultAction.setInfoWindowAdapterManager(this);
            }
        }
    }
    
    public void setCustomAction(IInfoWindowAction customAction){
        synchronized(this){
            this.customAction = customAction;
            if(customAction!=null){
                customAction.setInfoWindowAdapterManager(this);
            }
        }
    }
    
    /**
     * Image and multi-position adapters always select customAction. Otherwise a common adapter
     * whose params report type 1 selects it. Every other case, including no adapter at all, falls
     * through to defaultAction.
     */
    public synchronized IInfoWindowAction getInfoWindowAction(){
        if(this.infoWindowAdapter!=null){
            if(this.infoWindowAdapter  instanceof AMap.ImageInfoWindowAdapter){
                return customAction;
            }else if(this.infoWindowAdapter  instanceof AMap.MultiPositionInfoWindowAdapter){
                return customAction;
            }
        }
        
        // The params are requested with a null overlay, so a common adapter must accept null here.
        // Null params select defaultAction.
        if(commonInfoWindowAdapter !=null){
            InfoWindowParams params = commonInfoWindowAdapter.getInfoWindowParams(null);
            // Example: with defaultCommonAdapter installed, the cached params have type 2, so this
            // test fails and defaultAction is returned.
            if(params != null && params.getInfoWindowType()==1){
                return customAction;
            }
        }
        
        return defaultAction;
    }
    
    
    /**
     * Only image adapters and common adapters supply a time. A plain InfoWindowAdapter, or a
     * common adapter returning null params, gives 0.
     */
    public long getInfoWindowUpdateTime(BasePointOverlay pointOverlay){
        if(infoWindowAdapter!=null&& infoWindowAdapter instanceof AMap.ImageInfoWindowAdapter){
            return ((AMap.ImageInfoWindowAdapter) infoWindowAdapter).getInfoWindowUpdateTime();
        }else if(commonInfoWindowAdapter!=null){
            InfoWindowParams infoWindowParams = commonInfoWindowAdapter.getInfoWindowParams(pointOverlay);
            if(infoWindowParams!=null){
                return infoWindowParams.getInfoWindowUpdateTime();
            }
        }
        return 0l;
    }
    
    public View getInfoWindow(BasePointOverlay pointOverlay){
        if(infoWindowAdapter!=null){
            // The overlay is cast to Marker, so callers must pass a Marker whenever a Marker-based
            // adapter is installed.
            return infoWindowAdapter.getInfoWindow((Marker) pointOverlay);
        }else if(commonInfoWindowAdapter!=null){
            InfoWindowParams infoWindowParams = commonInfoWindowAdapter.getInfoWindowParams(pointOverlay);
            if(infoWindowParams!=null){
                return infoWindowParams.getInfoWindow();
            }
        }
        // Reached when no adapter is installed or the common adapter returned null params; the
        // built-in placeholder layout is used, and null is returned if building it failed.
        InfoWindowParams infoWindowParams = defaultCommonAdapter.getInfoWindowParams(pointOverlay);
        if(infoWindowParams==null){
            return null;
        }
        return infoWindowParams.getInfoWindow();
    }
    
    
    public View getInfoContents(BasePointOverlay pointOverlay){
        if(infoWindowAdapter!=null){
            // Same order as getInfoWindow: the Marker adapter first, then the common adapter's
            // params, then the built-in params.
            return infoWindowAdapter.getInfoContents((Marker) pointOverlay);
        }else if(commonInfoWindowAdapter!=null){
            InfoWindowParams infoWindowParams = commonInfoWindowAdapter.getInfoWindowParams(pointOverlay);
            if(infoWindowParams!=null){
                return infoWindowParams.getInfoContents();
            }
        }
        InfoWindowParams infoWindowParams = defaultCommonAdapter.getInfoWindowParams(pointOverlay);
        if(infoWindowParams==null){
            return null;
        }
        return infoWindowParams.getInfoContents();
    }
    
    
    /**
     * @param marker 数据源
     * @return  view
     */
     public View getOverturnInfoWindow(Marker marker){
         // Only a MultiPositionInfoWindowAdapter supplies the alternate window; with any other
         // adapter, or none, this returns null.
         if(infoWindowAdapter!=null&&infoWindowAdapter instanceof AMap.MultiPositionInfoWindowAdapter){
             return ((AMap.MultiPositionInfoWindowAdapter) infoWindowAdapter).getOverturnInfoWindow(marker);
         }
         
         return null;
    }
     
     /**
      * @param marker 数据源
      * @return 点击事件
      */
      public View getOverturnInfoWindowClick(Marker marker){
          // Forwards to the multi-position adapter only; otherwise null.
          if(infoWindowAdapter!=null&&infoWindowAdapter instanceof AMap.MultiPositionInfoWindowAdapter){
              return ((AMap.MultiPositionInfoWindowAdapter) infoWindowAdapter).getOverturnInfoWindowClick(marker);
          }
          
          return null;
     }
     
     /**
      * @param marker 数据源
      * @return  view
      */
      public View getInfoWindowClick(Marker marker){
          // Forwards to the multi-position adapter only; otherwise null.
          if(infoWindowAdapter!=null&&infoWindowAdapter instanceof AMap.MultiPositionInfoWindowAdapter){
              return ((AMap.MultiPositionInfoWindowAdapter) infoWindowAdapter).getInfoWindowClick(marker);
          }
          
          return null;
     }
    
    public synchronized boolean isUseDefaultAdapter(){
        return useDefaultAdapter;
    }
    
    /**
     * 设置自定义的弹窗Adapter
     * @param infoWindowAdapter ImageInfoWindowAdapter、MultiPositionInfoWindowAdapter
     */
    public synchronized void setInfoWindowAdapter(AMap.InfoWindowAdapter infoWindowAdapter){
        // Installing a Marker-based adapter removes any common adapter, so getInfoWindow and
        // getInfoContents consult only this one.
        this.infoWindowAdapter = infoWindowAdapter;
        commonInfoWindowAdapter = null;
        if(this.infoWindowAdapter == null){
            // Null reinstates the built-in Marker adapter instead of leaving no adapter installed.
            this.infoWindowAdapter = defaultAdapter;
            useDefaultAdapter = true;
        }else{
            useDefaultAdapter = false;
        }
        // Both actions are hidden so that a window built by the previous adapter does not stay on
        // screen.
        if(customAction!=null){
            customAction.hideInfoWindow();
        }
        if(defaultAction!=null){
            defaultAction.hideInfoWindow();
        }
    }
    
    /**
     * 设置通用的自定义窗口
     * @param commonInfoWindowAdapter
     */
    public synchronized void setCommonInfoWindowAdapter(AMap.CommonInfoWindowAdapter commonInfoWindowAdapter){
        // Mirrors setInfoWindowAdapter: the Marker adapter is cleared, and null reinstates the
        // built-in params adapter.
        this.commonInfoWindowAdapter = commonInfoWindowAdapter;
        infoWindowAdapter = null;
        if(this.commonInfoWindowAdapter == null){
            this.commonInfoWindowAdapter = defaultCommonAdapter;
            useDefaultAdapter = true;
        }else{
            useDefaultAdapter = false;
        }
        if(customAction!=null){
            customAction.hideInfoWindow();
        }
        if(defaultAction!=null){
            defaultAction.hideInfoWindow();
        }
    }
    
    /**
     * 对所有自定义资源的销毁
     */
    public void destroy(){
        
        // Views and context are cleared outside the lock; the background release and the Marker
        // adapters are cleared inside it.
        context = null;

        infoWindowView = null;
        titleView = null;
        snippetView = null;
        synchronized (this) {
            BitmapUtil.releaseDrawable(background);
            background = null;
            defaultAdapter = null;
            infoWindowAdapter = null;
        }
        commonInfoWindowAdapter=null;
        defaultAction = null;
        customAction = null;
    }
    

    
    public Drawable loadBackground() {
        // If loading throws, background stays null and is returned as null; the next call tries
        // again.
        if(background == null){ 
            try {
                background = NinePatchLoader.loadDrawable(this.context, "infowindow_bg.9.png");
            
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return background;
    }
 
    /**
     * Only affects views already built by a built-in adapter; with none built, each step is
     * skipped.
     */
    public void updateText(String title, String snippet) {
        if(titleView!=null){
            titleView.requestLayout();
            titleView.setText(title);
        }
        if(snippetView!=null){
            snippetView.requestLayout();
            snippetView.setText(snippet);
        }
        if(infoWindowView!=null){
            infoWindowView.requestLayout();
        }
    }

}
