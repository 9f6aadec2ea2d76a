/*
 * Shows one grammar test as a local HTML page in a WebView, together with a banner ad and an
 * interstitial ad. onCreate picks the page from the int extra "key" set by Main7Activity, keeps
 * all link navigation inside the same WebView, and starts loading both ads with one shared
 * request. When the user leaves by back or by the up arrow, the interstitial is shown if it has
 * loaded, and its close listener then finishes the activity.
 */
package company.rayhon.ru.NemGram;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main8Activity extends AppCompatActivity {
    WebView web;
    private AdView mAdView;
    /**
     * Created and loaded in onCreate and checked on each exit; it is shown only when isLoaded()
     * returns true.
     */
    private InterstitialAd mInterstitial;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        web = findViewById(R.id.webView1);
        // Without a custom client, a tapped link could open outside the app; myWebClient keeps
        // every link inside this view.
        web.setWebViewClient(new myWebClient());

        // Set before any loadUrl call below, so scripts also run on the first page.
        web.getSettings().setJavaScriptEnabled(true);

        Intent intent = getIntent();
        // A missing extra falls back to 1, so opening this screen without "key" shows ts1.html.
        // Values outside 0 to 24 match no branch, and the WebView stays empty.
        int n = intent.getIntExtra("key", 1);

        if (n == 0) {
            web.loadUrl("file:///android_asset/ts/ts0.html");
        }
        else if (n == 1) {
            web.loadUrl("file:///android_asset/ts/ts1.html");
        }
        else if (n == 2) {
            web.loadUrl("file:///android_asset/ts/ts2.html");
        }
        else if (n == 3) {
            web.loadUrl("file:///android_asset/ts/ts3.html");
        }
        else if (n == 4) {
            web.loadUrl("file:///android_asset/ts/ts4.html");
        }
        else if (n == 5) {
            web.loadUrl("file:///android_asset/ts/ts5.html");
        }
        else if (n == 6) {
            web.loadUrl("file:///android_asset/ts/ts6.html");
        }
        else if (n == 7) {
            web.loadUrl("file:///android_asset/ts/ts7.html");
        }
        else if (n == 8) {
            web.loadUrl("file:///android_asset/ts/ts8.html");
        }
        else if (n == 9) {
            web.loadUrl("file:///android_asset/ts/ts9.html");
        }
        else if (n == 10) {
            web.loadUrl("file:///android_asset/ts/ts10.html");
        }
        else if (n == 11) {
            web.loadUrl("file:///android_asset/ts/ts11.html");
        }
        else if (n == 12) {
            web.loadUrl("file:///android_asset/ts/ts12.html");
        }
        else if (n == 13) {
            web.loadUrl("file:///android_asset/ts/ts13.html");
        }
        else if (n == 14) {
            web.loadUrl("file:///android_asset/ts/ts14.html");
        }
        else if (n == 15) {
            web.loadUrl("file:///android_asset/ts/ts15.html");
        }
        else if (n == 16) {
            web.loadUrl("file:///android_asset/ts/ts16.html");
        }
        else if (n == 17) {
            web.loadUrl("file:///android_asset/ts/ts17.html");
        }
        else if (n == 18) {
            web.loadUrl("file:///android_asset/ts/ts18.html");
        }
        else if (n == 19) {
            web.loadUrl("file:///android_asset/ts/ts19.html");
        }
        else if (n == 20) {
            web.loadUrl("file:///android_asset/ts/ts20.html");
        }
        else if (n == 21) {
            web.loadUrl("file:///android_asset/ts/ts21.html");
        }
        else if (n == 22) {
            web.loadUrl("file:///android_asset/ts/ts22.html");
        }
        else if (n == 23) {
            web.loadUrl("file:///android_asset/ts/ts23.html");
        }
        else if (n == 24) {
            web.loadUrl("file:///android_asset/ts/ts24.html");
        }

        mAdView = findViewById(R.id.adView);
        // One request object serves both the banner here and the interstitial below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");// id рекламы
        mInterstitial.loadAd(adRequest);

        // Closing the shown interstitial finishes the activity, which completes the back action
        // that showed it.
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // When the ad is ready, the back press only shows it and the screen closes later in
        // onAdClosed. Otherwise the default back handling closes the screen at once.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();

        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home){
            if (mInterstitial.isLoaded()) {
                mInterstitial.show();

            }
            finish();}
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inner class created in onCreate; it routes every URL through the same WebView and ignores
     * load errors.
     */
    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        // Для всех ссылок грузим вебвью
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the given view and returning true tells the WebView the app has
            // handled the link, so no other app is asked to open it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        // ошибки загрузки игнорируем
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {}
    }

}
