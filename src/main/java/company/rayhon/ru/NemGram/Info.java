/*
 * Shows a bundled HTML page in a WebView, with a banner ad below it and an interstitial ad tied to
 * leaving the screen. When an interstitial is ready, pressing back shows it, and its close
 * listener then finishes the activity. The Up arrow shows a ready ad but finishes at once.
 */
package company.rayhon.ru.NemGram;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Info extends AppCompatActivity {
    WebView web;
    private InterstitialAd mInterstitial;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        web = findViewById(R.id.webView1);
        WebSettings webSettings = web.getSettings();
        // JavaScript is turned on for the page loaded from the app's assets folder.
        webSettings.setJavaScriptEnabled(true);
        web.loadUrl("file:///android_asset/inf.html");

        mAdView = this.findViewById(R.id.adView);
        // The same request object is used for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitial.loadAd(adRequest);
        // Closing the interstitial finishes the activity, so leaving by back happens only after
        // the ad is dismissed.
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {

        // If the interstitial has not finished loading, the default back handling runs instead.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
        } else {
            super.onBackPressed();

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // finish runs whether or not an ad was shown, without waiting for the close listener.
            if (mInterstitial.isLoaded()) {
                mInterstitial.show();
            }
            this.finish();// back button
        }
        return super.onOptionsItemSelected(item);
    }


}
