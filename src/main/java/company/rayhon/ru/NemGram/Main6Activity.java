/*
 * Shows one HTML page from the app's assets in a WebView, chosen by the integer extra "key" of the
 * launching Intent, together with a banner and an interstitial ad. Keys 0 to 52 each map to
 * topic/topicNNN.html, with the key zero-padded to three digits, and a missing extra counts as 0.
 * Link navigation stays inside the same WebView through myWebClient. Back and Up show the
 * interstitial once it has loaded. No AdListener is attached, so closing the ad does not by itself
 * finish this screen.
 */
package company.rayhon.ru.NemGram;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main6Activity extends AppCompatActivity{
    WebView web;
    /**
     * Loaded in onCreate with the same AdRequest as the banner, and read by the Back and Up
     * handlers.
     */
    private InterstitialAd mInterstitial;
    /**
     * The banner, requested once in onCreate and not touched afterwards.
     */
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);

        // Enable the Up button
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //WebViev
        web = findViewById(R.id.webView1);
        // Links that the user opens stay in this WebView, through myWebClient.
        web.setWebViewClient(new myWebClient());
        // Script support is set once for the view, so it applies to the topic page and to every
        // page reached from its links.
        web.getSettings().setJavaScriptEnabled(true);
        Intent intent1 = getIntent();
        //key - 0,1, ... для загрузки конкретной темы
        int key = intent1.getIntExtra("key",0);
        // Each branch loads the page whose three-digit number equals the key: key 7 loads
        // topic007.html and key 52 loads topic052.html. A key below 0 or above 52 matches no
        // branch, so nothing is loaded into the view.
        if (key == 0) {
                web.loadUrl("file:///android_asset/topic/topic000.html");
        } else if (key == 1) {
                web.loadUrl("file:///android_asset/topic/topic001.html");
        } else if (key == 2) {
                web.loadUrl("file:///android_asset/topic/topic002.html");
        } else if (key == 3) {
                web.loadUrl("file:///android_asset/topic/topic003.html");
        } else if (key == 4) {
               web.loadUrl("file:///android_asset/topic/topic004.html");
        } else if (key == 5) {
                web.loadUrl("file:///android_asset/topic/topic005.html");
        } else if (key == 6) {
                web.loadUrl("file:///android_asset/topic/topic006.html");
        } else if (key == 7) {
                web.loadUrl("file:///android_asset/topic/topic007.html");
        } else if (key == 8) {
                web.loadUrl("file:///android_asset/topic/topic008.html");
        } else if (key == 9) {
                web.loadUrl("file:///android_asset/topic/topic009.html");
        } else if (key == 10) {
                web.loadUrl("file:///android_asset/topic/topic010.html");
        } else if (key == 11) {
                web.loadUrl("file:///android_asset/topic/topic011.html");
        } else if (key == 12) {
                web.loadUrl("file:///android_asset/topic/topic012.html");
        } else if (key == 13) {
                web.loadUrl("file:///android_asset/topic/topic013.html");
        } else if (key == 14) {
                web.loadUrl("file:///android_asset/topic/topic014.html");
        } else if (key == 15) {
                web.loadUrl("file:///android_asset/topic/topic015.html");
        } else if (key == 16) {
                web.loadUrl("file:///android_asset/topic/topic016.html");
        } else if (key == 17) {
                web.loadUrl("file:///android_asset/topic/topic017.html");
        } else if (key == 18) {
                web.loadUrl("file:///android_asset/topic/topic018.html");
        } else if (key == 19) {
                web.loadUrl("file:///android_asset/topic/topic019.html");
        } else if (key == 20) {
                web.loadUrl("file:///android_asset/topic/topic020.html");
        } else if (key == 21) {
                web.loadUrl("file:///android_asset/topic/topic021.html");
        } else if (key == 22) {
                web.loadUrl("file:///android_asset/topic/topic022.html");
        } else if (key == 23) {
                web.loadUrl("file:///android_asset/topic/topic023.html");
        } else if (key == 24) {
                web.loadUrl("file:///android_asset/topic/topic024.html");
        } else if (key == 25) {
                web.loadUrl("file:///android_asset/topic/topic025.html");
        } else if (key == 26) {
                web.loadUrl("file:///android_asset/topic/topic026.html");
        } else if (key == 27) {
                web.loadUrl("file:///android_asset/topic/topic027.html");
        } else if (key == 28) {
                web.loadUrl("file:///android_asset/topic/topic028.html");
        } else if (key == 29) {
                web.loadUrl("file:///android_asset/topic/topic029.html");
        } else if (key == 30) {
                web.loadUrl("file:///android_asset/topic/topic030.html");
        } else if (key == 31) {
                web.loadUrl("file:///android_asset/topic/topic031.html");
        } else if (key == 32) {
                web.loadUrl("file:///android_asset/topic/topic032.html");
        } else if (key == 33) {
                web.loadUrl("file:///android_asset/topic/topic033.html");
        } else if (key == 34) {
                web.loadUrl("file:///android_asset/topic/topic034.html");
        } else if (key == 35) {
                web.loadUrl("file:///android_asset/topic/topic035.html");
        } else if (key == 36) {
                web.loadUrl("file:///android_asset/topic/topic036.html");
        } else if (key == 37) {
                web.loadUrl("file:///android_asset/topic/topic037.html");
        } else if (key == 38) {
                web.loadUrl("file:///android_asset/topic/topic038.html");
        } else if (key == 39) {
                web.loadUrl("file:///android_asset/topic/topic039.html");
        } else if (key == 40) {
                web.loadUrl("file:///android_asset/topic/topic040.html");
        } else if (key == 41) {
                web.loadUrl("file:///android_asset/topic/topic041.html");
        } else if (key == 42) {
                web.loadUrl("file:///android_asset/topic/topic042.html");
        } else if (key == 43) {
                web.loadUrl("file:///android_asset/topic/topic043.html");
        } else if (key == 44) {
                web.loadUrl("file:///android_asset/topic/topic044.html");
        } else if (key == 45) {
                web.loadUrl("file:///android_asset/topic/topic045.html");
        }  else if (key == 46) {
                web.loadUrl("file:///android_asset/topic/topic046.html");
        } else if (key == 47) {
                web.loadUrl("file:///android_asset/topic/topic047.html");
        } else if (key == 48) {
                web.loadUrl("file:///android_asset/topic/topic048.html");
        } else if (key == 49) {
                web.loadUrl("file:///android_asset/topic/topic049.html");
        } else if (key == 50) {
                web.loadUrl("file:///android_asset/topic/topic050.html");
        } else if (key == 51) {
                web.loadUrl("file:///android_asset/topic/topic051.html");
        } else if (key == 52) {
                web.loadUrl("file:///android_asset/topic/topic052.html");
        }

        // Запускаем баннерную рекламу
        mAdView = findViewById(R.id.adView);
        // One AdRequest is built here and reused for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Создание и установка Interstitial Ads
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Загрузка Interstitial Ads
        mInterstitial.loadAd(adRequest);
    }

    @Override //Код для перехвата события нажатия на кнопку перехода "Назад"
    public void onBackPressed() {
        // If the interstitial is ready, Back only shows it, and the screen stays open behind it
        // because no listener finishes it on close. Otherwise Back leaves normally.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override //Код для перехвата события нажатия на кнопку перехода "Вверх"
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        if (item.getItemId() == android.R.id.home) {
            if(mInterstitial.isLoaded()) {
                mInterstitial.show();
            }
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    //Класс myWebClient позволяет автоматически перенаправлять открываемые
    //пользователем ссылки в приложение WebView. Чтобы ссылки открывались именно
    // в webView, а не в стандартном интернет-браузере, нужно переопределить метод
    // shouldOverrideUrlLoading и в качестве результата вернуть true.
    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL goes into this same view, whether it is an asset file or a web address.
            // Returning true marks it as handled, so the WebView does not hand it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }
}
