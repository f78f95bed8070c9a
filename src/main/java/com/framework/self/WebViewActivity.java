/*
 * Shows an address from the intent in an embedded WebView under a toolbar. onCreate normalizes the
 * URL, binds views and configures the WebView, then loadPage probes the address in a task to read
 * its Content-Type. An HTML response loads the address, while any other type or a failure renders
 * an escaped heading of the URL. The WebViewClient drives the progress bar and keeps link
 * navigation inside this WebView.
 */
package com.framework.self;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.framework.mvvm.BaseActivity;
import com.framework.widget.toolbar.CusToolbar;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.core.runtime.TaskExecutor;

public class WebViewActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public CusToolbar toolbar;
    /**
     * Normalized address from the intent, also used by the toolbar menu to open the page outside
     * the app.
     */
    public String url;
    // 内容类型不是HTML、改为显示占位页时置为true
    public boolean htmlFallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_webview );
        // Order matters: url must be set before initViews wires the menu and before loadPage, and
        // the WebView must be configured before the first load so its client and download listener
        // apply to it.
        loadIntentExtras();
        initViews();
        setupWebView();
        loadPage( this.url );
    }


    public final void loadIntentExtras() {
        String title = getIntent().getStringExtra( "title" );
        url = normalizeUrl( getIntent().getStringExtra( "url" ) );
    }

    public final void initViews() {
        progressBar = findViewById( R.id.progress_bar );
        webView = findViewById( R.id.webview );
        toolbar = findViewById( R.id.toolbar );
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );
        List<CusToolbar.ToolbarMenuItem> list = new ArrayList<>();
        // Single menu entry; the listener below ignores the id, so any menu click opens the URL.
        list.add( new CusToolbar.ToolbarMenuItem( false, "在浏览器中打开", 0, Color.GRAY, 0 ) );
        toolbar.setMenuItem( list );
        toolbar.setOnMenuClickListenter( new CusToolbar.MenuItemClickListener() {
            @Override
            public void onMenuItem(int id) {
                Uri uri = Uri.parse( url );
                Intent intent = new Intent( Intent.ACTION_VIEW, uri );
                startActivity( intent );
            }
        } );
    }

    public final void setupWebView() {
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically( true );
        webView.getSettings().setJavaScriptEnabled( true );
        webView.getSettings().setUseWideViewPort( true );
        webView.getSettings().setDefaultTextEncodingName( "utf-8" );
        webView.getSettings().setSavePassword( true );
        webView.getSettings().setLoadWithOverviewMode( true );
        webView.setDownloadListener( new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled in the WebView; the file URL is handed to an external
                // browsable app instead.
                Intent intent = new Intent( Intent.ACTION_VIEW );
                intent.addCategory( Intent.CATEGORY_BROWSABLE );
                intent.setData( Uri.parse( url ) );
                startActivity( intent );
            }
        } );
        webView.setWebViewClient( new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource( view, url );
                // Each loaded resource adds 10, capped at 90 so that 100 is left for
                // onPageFinished; e.g. from 85, 85+10=95 exceeds 90, so the bar is set to 90.
                if (progressBar.getProgress() + 10 > 90) {
                    progressBar.setProgress( 90 );
                } else {
                    progressBar.setProgress( progressBar.getProgress() + 10 );

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished( view, url );
                // Set to 100, then hidden and reset to 0 so the next page's count starts over.
                progressBar.setProgress( 100 );
                progressBar.setVisibility( View.GONE );
                progressBar.setProgress( 0 );
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted( view, url, favicon );
                progressBar.setVisibility( View.VISIBLE );
                // Starting at 1, resource loads step it to 11, 21 and so on up to the cap of 90.
                progressBar.setProgress( 1 );
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link reloads in this same WebView, and returning true marks the load as
                // handled here, so no external app is launched.
                webView.loadUrl( url );
                return true;
            }

        } );

    }


    /**
     * Connects once only to read the Content-Type. If that request fails, the error is printed and
     * the URL is shown as a placeholder page.
     */
    public final void loadPage(final String urlString) {
        try {
            // new URL throws for a null, empty or scheme-less address; the outer catch then shows
            // the placeholder directly on the calling thread.
            final URL parsedUrl = new URL( urlString );
            // The probe is handed to TaskExecutor, and each WebView call from it is posted back
            // with runOnUiThread because WebView must be used on the UI thread.
            TaskExecutor.getInstance().submit( new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) parsedUrl.openConnection();
                        connection.setUseCaches( false );
                        connection.connect();
                        // Only the header string is captured, so the connection can be closed in
                        // finally while the UI runnable still runs.
                        final String contentType = connection.getContentType();
                        runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                // A null or empty type, or one without text/html, gets the
                                // placeholder; e.g. "text/html; charset=utf-8" loads normally,
                                // while "application/pdf" does not.
                                if (!TextUtils.isEmpty( contentType ) && contentType.contains( "text/html" )) {
                                    webView.loadUrl( urlString );
                                } else {
                                    htmlFallback = true;
                                    // The URL is HTML-escaped before being wrapped in an h1, so
                                    // characters such as < or & render as text, not markup.
                                    webView.loadData( "<h1>" + TextUtils.htmlEncode( String.valueOf( urlString ) ) + "</h1>", "text/html", "utf-8" );
                                }
                            }
                        } );
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                webView.loadData( "<h1>" + TextUtils.htmlEncode( String.valueOf( urlString ) ) + "</h1>", "text/html", "utf-8" );
                            }
                        } );
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            } );
        } catch (Exception e) {
            e.printStackTrace();
            webView.loadData( "<h1>" + TextUtils.htmlEncode( String.valueOf( urlString ) ) + "</h1>", "text/html", "utf-8" );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not just Back, closes the activity; returning true consumes the event.
        finish();
        return true;
    }

    public static String normalizeUrl(String url) {
        if (!TextUtils.isEmpty( url )
                && (!url.startsWith( "https" ) && !url.startsWith( "http" )) && url.startsWith( "www" )) {
            return "http://" + url;
        }
        return url;
    }
}
