/*
 * Shows one German–Russian dialogue as a list fed by four parallel string arrays through
 * CustomList, with an audio player for one raw sound resource driven by Play, Pause and
 * five-second skip buttons. Play starts playback and a Handler loop that every 100 ms copies the
 * player's position into startTime and the seek bar, and the skip buttons offset that polled
 * position. An interstitial ad is requested at creation, and Back and Up show it once it has
 * loaded. Closing the ad finishes the screen. onDestroy stops the loop and releases the player.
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

public class Main32Activity extends AppCompatActivity {
    /**
     * Loaded once in onCreate. The Back and Up handlers only show it when isLoaded() is true, so a
     * Back press before the load completes leaves the screen normally.
     */
    InterstitialAd interstitialAd;
    /**
     * Static, so it is shared by every instance of this screen and outlives each one while the
     * process lives. onCreate clears it, so the first Play of each instance sets the seek bar's
     * maximum.
     */
    public  static int oneTimeOnly = 0;
    ListView list;
    private MediaPlayer mediaPlayer;
    /**
     * Positions are in milliseconds. startTime is rewritten by UpdateSongTime every 100 ms, so a
     * skip starts from the last polled or skipped position. finalTime stays 0 until the first Play
     * reads the duration, so Forward before then fails its check (0 + 5000 <= 0 is false) and
     * shows "Error".
     */
    private double startTime = 0;
    private double finalTime = 0;
    private Handler myHandler = new Handler();;
    /**
     * Skip steps are in milliseconds: 5000 ms is the five seconds shown in the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private SeekBar seekbar;
    private TextView tit;
    private Button playButton, pauseButton, backwardButton, forwardButton;
    /**
     * The column arrays pair by index: web2[i] is the Russian of web1[i], and web4[i] is the
     * Russian of web3[i]. CustomList receives all four in this order.
     */
    String[] web1 = { //Die erste Spalte
            "Sitzen Sie manchmal im Flugzeug? Möchten Sie da nicht wissen, woher die anderen Fluggäste, die Passagiere kommen und wie oft sie das Flugzeug nehmen? Sie stehen jetzt mit uns auf dem Flughafen in Hamburg. Einige Passagiere sind noch nicht ins Flugzeug gestiegen. Zwei dieser Fluggäste fragt Tom Weber, wohin sie fliegen. Warum nehmen sie das Flugzeug? Und fliegen sie allein? Sie werden auf diese Fragen Antwort bekommen. ",
            "— Aus München. ",
            "— Wieder nach München, nach Hause zurück. ",
            "— Relativ viel! ",
            "— Geschäftlich und privat. ",
            "— Guten Abend. ",
            "— Ich fliege nach Australien. ",
            "— Ja, das ist ziemlich weit. ",
            "— Nein, ich fliege mit meiner Freundin. Zur Familie meiner Freundin. Meine Freundin ist nämlich aus Australien. ",
            "— Und die Familie lebt dort, und die wollen wir zum ersten Mal besuchen. ",
            "— Der geht um 20 Uhr 30. ",
            "— Ich danke Ihnen. ",
    };
    String[] web2 = { //Die zweite Spalte
            "— Вы иногда летаете на самолете? Разве Вы не хотите узнать, откуда прилетают остальные пассажиры, и как часто они летают на самолете? Вы сейчас находитесь с нами в аэропорту в Гамбурге. Некоторые пассажиры еще не сели в самолет. Двоих из этих пассажиров Том Вебер спрашивает, куда они летят. Почему они летят на самолете? И летят ли они одни? Вы получите ответ на эти вопросы.",
            "— Из Мюнхена.",
            "— Опять в Мюнхен, обратно домой.",
            "— Относительно много!",
            "— Из-за работы и по личным делам.",
            "— Добрый вечер.",
            "— Я лечу в Австралию.",
            "— Да, это довольно далеко.",
            "— Нет, я лечу с подругой. К семье моей подруги. Моя подруга из Австралии.",
            "— И семья там живет, и мы хотим ее навестить в первый раз.",
            "— В половину девятого.",
            "— Благодарю Вас.",
    };
    String[] web3 = { //Die dritte Spalte
            "— Ich treffe Sie hier am Flughafen in Hamburg. Woher kommen Sie? ",
            "— Und wohin wollen Sie jetzt? ",
            "— Fliegen Sie viel? ",
            "— Warum? ",
            "— Guten Abend. ",
            "— Wohin fliegen Sie? ",
            "— Ah, das ist weit. ",
            "— Fliegen Sie allein? ",
            "— Und die Familie lebt dort? ",
            "— Wann geht Ihr Flug? ",
            "— Guten Flug! ",
    };
    String[] web4 = { //Die vierte Spalte
            "—  Я встречаю Вас здесь, в аэропорту Гамбурга. Вы откуда?",
            "— И куда Вы теперь направляетесь?",
            "— Много летаете?",
            "— Почему?",
            "— Добрый вечер.",
            "— Куда Вы летите?",
            "— Ах, это далеко.",
            "— Вы летите одни?",
            "— А семья там живет?",
            "— Когда Ваш рейс?",
            "— Хорошего полета!",
    };

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main17);
        // Enable the Up button
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Audio
        playButton = findViewById(R.id.button);
        pauseButton = findViewById(R.id.button2);
        forwardButton = findViewById(R.id.button3);
        backwardButton = findViewById(R.id.button4);

        //Die Überschrift des Dialogs
        tit = findViewById(R.id.tit);
        tit.setText("Диалог на немецком с переводом и аудио «Auf dem flughafen» (В аэропорту)");

        // Media Player
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dia16);
        seekbar =  findViewById(R.id.seekBar);
        // the seek bar is new on every creation, so its maximum has to be set again
        oneTimeOnly = 0;
        // No change listener is attached to the bar, so it only mirrors the playback position and
        // does not seek.
        seekbar.setClickable(false);
        // Play and Pause toggle each other's enabled state, so only one of them can be pressed at
        // a time, starting with Play.
        pauseButton.setEnabled(false);

        //Play Button
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Playing", Toast.LENGTH_SHORT).show();
                mediaPlayer.start();

                // The duration is read on every Play, but the bar's maximum is set only on the
                // first Play of this instance, because the same resource keeps the same length.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();

                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }

                seekbar.setProgress((int)startTime);
                // Starts the 100 ms polling loop in UpdateSongTime, which then keeps reposting
                // itself.
                myHandler.postDelayed(UpdateSongTime,100);
                pauseButton.setEnabled(true);
                playButton.setEnabled(false);
            }
        });
        //Pause Button
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //Toast – это обозначение для коротких сообщений
                Toast.makeText(getApplicationContext(),"Paused", Toast.LENGTH_SHORT).show();
                // The polling loop is not stopped here. It keeps reading the paused position, so
                // startTime stays current for the skip buttons.
                mediaPlayer.pause();
                pauseButton.setEnabled(false);
                playButton.setEnabled(true);
            }
        });

        //Forward Button
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at startTime 12000 with finalTime 60000, 17000 <= 60000, so the player
                // seeks to 17000. At 57000, 62000 exceeds 60000, so only "Error" is shown and no
                // seek happens.
                if (((int) startTime+forwardTime)<=finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "(00:05)->", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),"Error", Toast.LENGTH_SHORT).show();

                }
            }
        });
        //Backward Button
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test is strictly greater than zero. At 7300 the player seeks to 2300, but at
                // exactly 5000 the result 0 fails and "Error" is shown, so Backward never lands on
                // the very start.
                if (((int) startTime-backwardTime)>0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "<-(00:05)", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),"Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

        CustomList adapter = new
                CustomList(Main32Activity.this, web1, web2, web3, web4);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);

        //Объявление и Загрузка Interstitial Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest= new AdRequest.Builder().build();

        // Загрузить Interstitial Ads
        interstitialAd.loadAd(adRequest);

        // Закрываем действие с поддержкой AdListener
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override //Код для перехвата события нажатия на кнопку перехода "Назад"
    public void onBackPressed() {
        // When the ad is ready, showing it replaces the default Back action and leaving happens in
        // onAdClosed. Otherwise Back behaves normally.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override //Код для перехвата события нажатия на кнопку перехода "Вверх"
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up shows the ad if it is ready and finishes at once either way, then still returns the
        // superclass result for every item.
        if (item.getItemId() == android.R.id.home) {
            if(interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //Audio
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();

            seekbar.setProgress((int)startTime);
            myHandler.postDelayed(this,100);
        }
    };

    @Override
    protected void onDestroy() {
        // The seek bar loop and the player end with the screen.
        myHandler.removeCallbacks(UpdateSongTime);
        mediaPlayer.release();
        super.onDestroy();
    }
}
