/*
 * Shows one PDF from the app's assets, chosen by an integer "key" extra on the launching Intent,
 * with a banner ad below it and a full-screen ad offered when the user leaves. onCreate maps the
 * key to an asset file name through a chain of index comparisons and loads that file into the
 * PDFView. It then starts both ad requests. The interstitial is the state shared across methods:
 * the back and up handlers each show it once it has loaded, and its close listener ends the
 * activity.
 */
package company.rayhon.ru.NemGram;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A single screen holding one PDF view and two ad objects. Each launch is fully determined by the
 * Intent's key.
 */
public class Main5Activity extends AppCompatActivity {

    /**
     * Created and requested in onCreate. Both exit handlers check isLoaded() before show(), so if
     * the request is still in flight or has failed, the screen closes without an ad.
     */
    private InterstitialAd mInterstitial;
    /**
     * Banner looked up from the layout in onCreate and given the same request as the interstitial.
     */
    private AdView mAdView;
    /**
     * Builds the screen in one pass: toolbar, then document, then ads. A recreated activity reads
     * the same key again, because getIntent() returns the Intent it was started with.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the AppCompat delegate is ready before the layout and
        // action bar are touched.
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can return the pdfView and adView used below.
        setContentView(R.layout.activity_main5);
        // Enabling home-as-up shows the arrow whose taps reach onOptionsItemSelected as
        // android.R.id.home.
        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayHomeAsUpEnabled(true);
        PDFView pdfView = findViewById(R.id.pdfView);
        // The Intent that started this activity carries the index chosen on the calling screen.
        Intent myIntent = getIntent();
        // Topic index from the caller selects which PDF asset to show
        int key_syntax = myIntent.getIntExtra("key", 1);
        // Each branch maps one index to one asset file name, and the indices run from 0 to 93 with
        // no gaps. A missing extra falls back to 1, so the second entry opens. A key below 0 or
        // above 93 matches no branch, load() is never reached, and the view stays blank while the
        // ads still load.
        if (key_syntax == 0) {pdfView.fromAsset("Алфавит немецкого языка.data.dll").load();}
        else if (key_syntax == 1) {pdfView.fromAsset("Правила чтения в немецком языке.data.dll").load();}
        else if (key_syntax == 2) {pdfView.fromAsset("Артикли в немецком языке.data.dll").load();}
        else if (key_syntax == 3) {pdfView.fromAsset("Неопределенные артикли в немецком.data.dll").load();}
        else if (key_syntax == 4) {pdfView.fromAsset("Определенные артикли в немецком.data.dll").load();}
        else if (key_syntax == 5) {pdfView.fromAsset("Нулевой артикль в немецком.data.dll").load();}
        else if (key_syntax == 6) {pdfView.fromAsset("Слияние артиклей с предлогами в немецком.data.dll").load();}
        else if (key_syntax == 7) {pdfView.fromAsset("Типы существительных в немецком.data.dll").load();}
        else if (key_syntax == 8) {pdfView.fromAsset("Род существительного в немецком.data.dll").load();}
        else if (key_syntax == 9) {pdfView.fromAsset("Число существительного в немецком.data.dll").load();}
        else if (key_syntax == 10) {pdfView.fromAsset("Склонение существительных в немецком.data.dll").load();}
        else if (key_syntax == 11) {pdfView.fromAsset("Падежи немецкого языка.data.dll").load();}
        else if (key_syntax == 12) {pdfView.fromAsset("Сильное склонение существительных в немецком.data.dll").load();}
        else if (key_syntax == 13) {pdfView.fromAsset("Слабое склонение существительных в немецком.data.dll").load();}
        else if (key_syntax == 14) {pdfView.fromAsset("Женское склонение существительных в немецком.data.dll").load();}
        else if (key_syntax == 15) {pdfView.fromAsset("Смешанное склонение существительных в немецком.data.dll").load();}
        else if (key_syntax == 16) {pdfView.fromAsset("Склонение существительных множественного числа в немецком.data.dll").load();}
        else if (key_syntax == 17) {pdfView.fromAsset("Прилагательные в немецком языке.data.dll").load();}
        else if (key_syntax == 18) {pdfView.fromAsset("Склонение прилагательных в немецком языке.data.dll").load();}
        else if (key_syntax == 19) {pdfView.fromAsset("Слабое склонение прилагательных в немецком.data.dll").load();}
        else if (key_syntax == 20) {pdfView.fromAsset("Сильное склонение прилагательных в немецком.data.dll").load();}
        else if (key_syntax == 21) {pdfView.fromAsset("Степени сравнения прилагательных в немецком.data.dll").load();}
        else if (key_syntax == 22) {pdfView.fromAsset("Местоимения в немецком языке.data.dll").load();}
        else if (key_syntax == 23) {pdfView.fromAsset("Личные местоимения в немецком языке.data.dll").load();}
        else if (key_syntax == 24) {pdfView.fromAsset("Указательные местоимения в немецком языке.data.dll").load();}
        else if (key_syntax == 25) {pdfView.fromAsset("Притяжательные местоимения в немецком языке.data.dll").load();}
        else if (key_syntax == 26) {pdfView.fromAsset("Вопросительные местоимения в немецком языке.data.dll").load();}
        else if (key_syntax == 27) {pdfView.fromAsset("Относительные местоимения в немецком языке.data.dll").load();}
        else if (key_syntax == 28) {pdfView.fromAsset("Неопределенные местоимения в немецком языке.data.dll").load();}
        else if (key_syntax == 29) {pdfView.fromAsset("Отрицательные местоимения в немецком языке.data.dll").load();}
        else if (key_syntax == 30) {pdfView.fromAsset("Возвратное местоимение sich.data.dll").load();}
        else if (key_syntax == 31) {pdfView.fromAsset("Безличное местоимение es.data.dll").load();}
        else if (key_syntax == 32) {pdfView.fromAsset("Числительные в немецком языке.data.dll").load();}
        else if (key_syntax == 33) {pdfView.fromAsset("Порядковые числительные в немецком.data.dll").load();}
        else if (key_syntax == 34) {pdfView.fromAsset("Дробные числительные в немецком.data.dll").load();}
        else if (key_syntax == 35) {pdfView.fromAsset("Наречия в немецком языке.data.dll").load();}
        else if (key_syntax == 36) {pdfView.fromAsset("Немецкие наречия.data.dll").load();}
        else if (key_syntax == 37) {pdfView.fromAsset("Степени сравнения наречий в немецком.data.dll").load();}
        else if (key_syntax == 38) {pdfView.fromAsset("Местоименные наречия в немецком.data.dll").load();}
        else if (key_syntax == 39) {pdfView.fromAsset("Образование немецких наречий.data.dll").load();}
        else if (key_syntax == 40) {pdfView.fromAsset("Предлоги в немецком языке.data.dll").load();}
        else if (key_syntax == 41) {pdfView.fromAsset("Управление предлогов в немецком.data.dll").load();}
        else if (key_syntax == 42) {pdfView.fromAsset("Слияние предлогов с артиклями в немецком.data.dll").load();}
        else if (key_syntax == 43) {pdfView.fromAsset("Союзы в немецком языке.data.dll").load();}
        else if (key_syntax == 44) {pdfView.fromAsset("Сочинительные союзы в немецком.data.dll").load();}
        else if (key_syntax == 45) {pdfView.fromAsset("Подчинительные союзы в немецком.data.dll").load();}
        else if (key_syntax == 46) {pdfView.fromAsset("Модальные слова и частицы в немецком языке.data.dll").load();}
        else if (key_syntax == 47) {pdfView.fromAsset("Модальные слова в немецком.data.dll").load();}
        else if (key_syntax == 48) {pdfView.fromAsset("Модальные частицы в немецком.data.dll").load();}
        else if (key_syntax == 49) {pdfView.fromAsset("Глаголы в немецком языке.data.dll").load();}
        else if (key_syntax == 50) {pdfView.fromAsset("Классификация глаголов в немецком.data.dll").load();}
        else if (key_syntax == 51) {pdfView.fromAsset("Модальные глаголы в немецком.data.dll").load();}
        else if (key_syntax == 52) {pdfView.fromAsset("Переходные и непереходные глаголы в немецком.data.dll").load();}
        else if (key_syntax == 53) {pdfView.fromAsset("Слабые и сильные глаголы в немецком.data.dll").load();}
        else if (key_syntax == 54) {pdfView.fromAsset("Неправильные глаголы в немецком.data.dll").load();}
        else if (key_syntax == 55) {pdfView.fromAsset("Глаголы с отделяемыми приставками в немецком.data.dll").load();}
        else if (key_syntax == 56) {pdfView.fromAsset("Глаголы с неотделяемыми приставками в немецком.data.dll").load();}
        else if (key_syntax == 57) {pdfView.fromAsset("Возвратные глаголы в немецком.data.dll").load();}
        else if (key_syntax == 58) {pdfView.fromAsset("Неличные формы глаголов в немецком.data.dll").load();}
        else if (key_syntax == 59) {pdfView.fromAsset("Инфинитив в немецком.data.dll").load();}
        else if (key_syntax == 60) {pdfView.fromAsset("Причастие 1 в немецком.data.dll").load();}
        else if (key_syntax == 61) {pdfView.fromAsset("Причастие 2 в немецком.data.dll").load();}
        else if (key_syntax == 62) {pdfView.fromAsset("Причастные обороты в немецком.data.dll").load();}
        else if (key_syntax == 63) {pdfView.fromAsset("Времена глаголов в немецком языке.data.dll").load();}
        else if (key_syntax == 64) {pdfView.fromAsset("Настоящее время в немецком.data.dll").load();}
        else if (key_syntax == 65) {pdfView.fromAsset("Спряжение глаголов в Prasens.data.dll").load();}
        else if (key_syntax == 66) {pdfView.fromAsset("Спряжение слабых глаголов в немецком.data.dll").load();}
        else if (key_syntax == 67) {pdfView.fromAsset("Спряжение сильных глаголов в немецком.data.dll").load();}
        else if (key_syntax == 68) {pdfView.fromAsset("Спряжение модальных глаголов в немецком.data.dll").load();}
        else if (key_syntax == 69) {pdfView.fromAsset("Спряжение глаголов с отделяемыми приставками в немецком.data.dll").load();}
        else if (key_syntax == 70) {pdfView.fromAsset("Спряжение вспомогательных глаголов в немецком.data.dll").load();}
        else if (key_syntax == 71) {pdfView.fromAsset("Прошедшее время в немецком.data.dll").load();}
        else if (key_syntax == 72) {pdfView.fromAsset("Prateritum в немецком.data.dll").load();}
        else if (key_syntax == 73) {pdfView.fromAsset("Perfekt в немецком.data.dll").load();}
        else if (key_syntax == 74) {pdfView.fromAsset("Plusquamperfekt в немецком.data.dll").load();}
        else if (key_syntax == 75) {pdfView.fromAsset("Будущее время в немецком.data.dll").load();}
        else if (key_syntax == 76) {pdfView.fromAsset("Страдательный залог в немецком.data.dll").load();}
        else if (key_syntax == 77) {pdfView.fromAsset("Образование немецких времен в пассиве.data.dll").load();}
        else if (key_syntax == 78) {pdfView.fromAsset("Употребление пассива в немецком.data.dll").load();}
        else if (key_syntax == 79) {pdfView.fromAsset("Пассив с модальными глаголами в немецком.data.dll").load();}
        else if (key_syntax == 80) {pdfView.fromAsset("Пассив состояния в немецком.data.dll").load();}
        else if (key_syntax == 81) {pdfView.fromAsset("Наклонения немецкого языка.data.dll").load();}
        else if (key_syntax == 82) {pdfView.fromAsset("Императив в немецком.data.dll").load();}
        else if (key_syntax == 83) {pdfView.fromAsset("Конъюнктив в немецком.data.dll").load();}
        else if (key_syntax == 84) {pdfView.fromAsset("Конъюнктив 1 в немецком.data.dll").load();}
        else if (key_syntax == 85) {pdfView.fromAsset("Конъюнктив 2 в немецком.data.dll").load();}
        else if (key_syntax == 86) {pdfView.fromAsset("Виды немецких предложений.data.dll").load();}
        else if (key_syntax == 87) {pdfView.fromAsset("Синтаксис немецкого языка.data.dll").load();}
        else if (key_syntax == 88) {pdfView.fromAsset("Порядок слов в немецком простом предложении.data.dll").load();}
        else if (key_syntax == 89) {pdfView.fromAsset("Порядок слов в немецком отрицательном предложении.data.dll").load();}
        else if (key_syntax == 90) {pdfView.fromAsset("Порядок слов в немецком вопросительном предложении.data.dll").load();}
        else if (key_syntax == 91) {pdfView.fromAsset("Порядок слов в немецком побудительном предложении.data.dll").load();}
        else if (key_syntax == 92) {pdfView.fromAsset("Порядок слов в немецком сложном предложении.data.dll").load();}
        else if (key_syntax == 93) {pdfView.fromAsset("Существительные в немецком языке.data.dll").load();}
        // The banner and the interstitial share one AdRequest; it is built once and sets no extra
        // options.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // A new InterstitialAd is created for each activity instance, so every opened document
        // starts its own interstitial request.
        mInterstitial = new InterstitialAd(this);
        // The ad unit ID has to be set before loadAd, because the SDK needs a unit to request
        // against.
        mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitial.loadAd(adRequest);
        // The listener is attached after loadAd but before any show() can run, since show() is
        // reached only from the user's back or up actions.
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // This is where the back-button path actually leaves: onBackPressed skips super
                // when it shows the ad, so the screen stays until the ad is dismissed.
                finish();
            }
        });
    }

    /**
     * When the ad is ready, the default back behaviour is withheld and leaving is deferred to
     * onAdClosed. When it is not ready, super handles back, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // isLoaded() is false while the request is pending or after it has failed, and both cases
        // fall through to the normal back behaviour.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
        } else {super.onBackPressed();}
    }

    /**
     * Only the up arrow gets special handling; every other item goes straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the ID the framework gives to the up arrow enabled in onCreate.
        if (id == android.R.id.home) {
            if (mInterstitial.isLoaded()) {
                mInterstitial.show();
            }
            // finish() is called right after show() instead of waiting for onAdClosed, so on this
            // path the activity finishes while the ad is on screen. When no ad is loaded, it
            // simply finishes.
            finish();
        }
        // The superclass result is returned for every item, including home after finish() has been
        // requested.
        return super.onOptionsItemSelected(item);
    }}
