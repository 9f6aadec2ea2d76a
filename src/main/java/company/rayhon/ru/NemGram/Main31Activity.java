/*
 * Plays one audio dialogue with play, pause and 5-second seek controls, and lists its German text
 * with Russian translations. It also loads an interstitial ad that is shown when the user leaves
 * the screen. The click handlers and the UpdateSongTime loop share startTime and finalTime, both
 * in milliseconds. The play click starts the 100 ms loop that keeps the seek bar in step with the
 * player. onDestroy removes that loop before the player is released.
 */
package company.rayhon.ru.NemGram;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * All state lives in fields because the anonymous listeners and the runnable read and write it
 * from outside onCreate.
 */
public class Main31Activity extends AppCompatActivity {

    /**
     * Last known playback position in milliseconds. The play click, both seek buttons and
     * UpdateSongTime all write it, and the seek buttons compute their targets from it.
     */
    private double startTime = 0;
    /**
     * Track duration in milliseconds, read on every play click. It stays 0 until the first play,
     * so a forward tap before then fails its check: 0 + 5000 <= 0 is false, and "Error" is shown.
     */
    private double finalTime = 0;
    /**
     * Static, so one value is shared by every instance of this activity. 0 means the seek bar
     * maximum has not been set yet.
     */
    public static int oneTimeOnly = 0;
    private Button playButton;
    private Button pauseButton;
    private Button forwardButton;
    private Button backwardButton;
    private TextView tit;
    private MediaPlayer mediaPlayer;
    private SeekBar seekbar;
    /**
     * Created while the activity is constructed on the main thread, so the posted runnables run on
     * that thread and may touch views.
     */
    private Handler myHandler = new Handler();
    /**
     * Seek step of 5000 ms, which matches the "(00:05)" text in the toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    ListView list;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main17);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
// вот так все это объявляется и связано
        playButton = findViewById(R.id.button);
        pauseButton = findViewById(R.id.button2);
        forwardButton = findViewById(R.id.button3);
        backwardButton = findViewById(R.id.button4);
        tit = findViewById(R.id.tit);
        tit.setText("Диалог на немецком с переводом и аудио «Urlaub in der Karibik» (Отпуск на Карибах)");
// Отслеживаем мультимедиа
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dia15);
        seekbar = findViewById(R.id.seekBar);
        // the seek bar is new on every creation, so its maximum has to be set again
        oneTimeOnly = 0;
        // Progress is set only from code, from the play click and UpdateSongTime.
        seekbar.setClickable(false);
        // Play and pause toggle each other's enabled state, so a second play tap cannot arrive
        // while audio is running.
        pauseButton.setEnabled(false);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Playing", Toast.LENGTH_SHORT).show();

                mediaPlayer.start();
                // The seek bar works in milliseconds. For a 90000 ms track, the first play sets
                // the maximum to 90000, and progress then tracks the position directly.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();
                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }
                seekbar.setProgress((int) startTime);

                // Starts the self-reposting update loop. The first tick follows 100 ms later.
                myHandler.postDelayed(UpdateSongTime, 100);
                pauseButton.setEnabled(true);
                playButton.setEnabled(false);

            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Paused", Toast.LENGTH_SHORT).show();

                mediaPlayer.pause();
                pauseButton.setEnabled(false);
                playButton.setEnabled(true);
            }
        });
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // For example, at startTime 12000 with finalTime 90000, 17000 <= 90000, so
                // playback jumps to 17000. At 87000 the sum 92000 is too far, so "Error" is shown
                // and the position stays the same.
                if (((int) startTime + forwardTime) <= finalTime) {
                    // startTime is updated at once, so quick repeated taps add up even before the
                    // next loop tick refreshes it.
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "(00:05)->", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is strictly greater than zero. From 7300 playback goes back to
                // 2300, but from exactly 5000 the result 0 is rejected with "Error".
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "<-(00:05)", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

// Выборка из массивов
        CustomList adapter = new CustomList(Main31Activity.this, web1, web2, web3, web4);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);

// Рекламный блок
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs in the background. Both exit paths check isLoaded() before showing the ad.
        interstitialAd.loadAd(adRequest);

        // After a shown ad is dismissed, the activity finishes, so a back press that showed the ad
        // still leaves the screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                finish();
            }
        });
    }
//Обновление положения ползунка во время воспроизведения
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // Reading the real position here lets the seek buttons start from where playback
            // actually is, not from the last tap.
            startTime = mediaPlayer.getCurrentPosition();
            seekbar.setProgress((int) startTime);
            myHandler.postDelayed(this, 100);
        }
    };

//    Текст диалога на немецком
    String[] web1 = {

            "Wenn man mit der ganzen Familie und vielleicht mit kleinen Kindern Urlaub macht, ist es sicher besser, " +
                    "wenn man vorher etwas organisiert. Udo Fischer ist in der Karibik gewesen. " +
                    "Kein individueller Urlaub, wie der von Herrn Gras und seiner Frau, aber es hat ihm dort sehr gut gefallen. " +
                    "Das werden Sie gleich hören. ",

            "— Ich war in der Karibik dieses Jahr, und zwar auf der Insel Antigua. ",

            "— Nein, wir waren mit der gesamten Familie dort … meiner Frau und meinen beiden Kindern. ",

            "— Eine herrliche Badeinsel: Man kann also wunderbar baden gehen. ",

            "— Wir haben uns im Reisebüro erkundigt und uns beraten lassen. Und dann haben wir die Insel Antigua ausgesucht, " +
                    "wegen der klimatischen Verhältnisse. Es ist nicht so ein tropisches Klima, sondern es weht immer ein leichter Wind, " +
                    "so dass die Temperaturen sehr angenehm sind. ",


            "— Die Temperaturen lagen so zwischen 24 und 28 Grad Celsius. ",


            "— Wir haben ein Pauschalangebot gebucht, dort im Reisebüro. Darin waren enthalten: ein Linienflug mit der " +
                    "Lufthansa ab Frankfurt, dann die Hotelübernachtungen mit Frühstück und Abendessen. ",

            "— Ja, die Hotelanlage war wunderbar. Herrlich! Direkt am Meer gelegen. Unser Hotelzimmer war groß, und wir hatten einen Blick direkt aufs Meer. " +
                    "Dann gab es im Hotel jede Menge Sportmöglichkeiten. Man konnte sich Boote mieten, Tennis spielen, man konnte Wasserski fahren, Schnorcheln und tauchen. Für Wassersportler ideal. ",

            "— Einmal die Landschaft und zum anderen die Menschen. Die Landschaft ist sehr unterschiedlich. Es gibt Hügel, " +
                    "Regenwald, viele Badebuchten, also sehr unterschiedliche Gegenden. " +
                    "Und die Menschen haben mich beeindruckt, weil sie dort sehr viel lachen und immer sehr freundlich sind. " +
                    "Man merkt richtig, wenn man sich mit ihnen unterhält, dass sie Zeit haben und scheinbar keinen Stress kennen. "};

//      Перевод текста диалога
    String[] web2 = {
            "— Если Вы проводите отпуск со всей семьей и, возможно, с маленькими детьми, конечно, " +
                    "лучше, если вы организуете что-то заранее. Удо Фишер был на Карибском море. " +
                    "Это не уникальный отпуск, как у господина Граса и его жены, но ему там очень понравилось. " +
                    "Вы все сейчас услышите.",

            "— Я был на Карибах в этом году, на острове Антигуа.",

            "— Нет, мы отдыхали всей семьей там … с моей женой и двумя детьми.",

            "— Великолепный остров для купания: там можно замечательно искупаться.",

            "— Мы обратились в турагентство, чтобы нам помогли с выбором. А также мы выбрали остров "
                    + "Антигуа из-за его климата. Климат не сильно тропический, всегда дует легкий ветер, "
                    + "поэтому температура воздуха очень приятная.",

            "— Температура колебалась от 24 до 28 градусов по Цельсию.",

            "— Мы заказали путевку с фиксированной стоимостью, там, в турагентстве. В ее стоимость вошли: "
                + "перелет компанией Lufthansa из Франкфурта, проживание в отеле с завтраком и ужином.",

            "— Да, отель был замечательным. Чудесным! Он был расположен на берегу моря. "
                + "Наш номер в отеле был большой, и окна выходили прямо на море. "
                + "В отеле было много возможностей для занятий спортом. "
                + "Можно было арендовать лодки, поиграть в теннис, покататься на водных лыжах, "
                + "заняться сноркелингом и дайвингом. Идеально подходит для любителей водных видов спорта.",

            "— Во-первых, пейзажи, а во-вторых, люди. Пейзажи там очень разные. "
                + "Есть холмы, тропические леса, много бухт, где можно купаться, поэтому местность очень разная. "
                + "И люди произвели на меня впечатление, потому что они там очень много смеются и всегда очень дружелюбны. "
                + "Правильно подмечают, когда общаются с ними, что у них есть время и, похоже, они не знают, "
                + "что такое стресс."};

//      Вопросы диалога на немецком и их перевод
    String[] web3 = {
            "— Wo waren Sie denn im Urlaub in diesem Jahr? ",
            "— Waren Sie alleine? ",
            "— Und wie war das auf der Insel? ",
            "— Wie kamen Sie auf Antigua? ",
            "— Und wie waren die Temperaturen, wie hoch? ",
            "— Hat der Reiseveranstalter auch alles andere organisiert? ",
            "— Und hat Ihnen das Hotel gefallen? ",
            "— Was hat Ihnen auf der Insel denn am meisten gefallen? "};

    /**
     * Russian translations of web3 in the same order, so web4[i] translates web3[i].
     */
    String[] web4 = {

            "—  А где Вы провели отпуск в этом году?",
            "— Вы были одни?",
            "— И как прошел Ваш отдых на острове?",
            "— Почему именно Антигуа?",
            "—  А температура какая была, насколько высокая?",
            "— Туроператор организовал и все остальное?",
            "— И Вам понравился отель?",
            "— Что вам больше всего понравилось на острове?"};
//    Обработчик нажатия кнопки "назад"
    @Override
    public void onBackPressed(){
        // When an ad is ready, it replaces the default back action, and the activity then finishes
        // through onAdClosed. Otherwise the back press behaves normally.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        } else super.onBackPressed();
    }
//    Слушатель, обработчик нажатия кнопки "назад"
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // android.R.id.home is the up arrow enabled in onCreate. It shows the ad if one is ready,
        // then calls finish() either way.
        switch (item.getItemId()){
            case android.R.id.home:
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                finish();
        }
        // Reached for every item, including home, since the case has no return or break.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The seek bar loop and the player end with the screen.
        myHandler.removeCallbacks(UpdateSongTime);
        // The callback is removed first so that no queued tick calls getCurrentPosition on a
        // player that has already been released.
        mediaPlayer.release();
        super.onDestroy();
    }
}
