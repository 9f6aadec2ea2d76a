/*
 * Plays one German dialogue recording with play, pause and five-second skip buttons, and lists the
 * dialogue next to its Russian translation. onCreate wires every button to a single MediaPlayer
 * but starts nothing itself. The first play click sets the seek bar's maximum and posts
 * UpdateSongTime, which then copies the player position into startTime and the seek bar every 100
 * ms. The skip buttons read that shared startTime, so their bounds follow the last tick of that
 * loop. Leaving by back or the up arrow goes through an interstitial ad when one has loaded, and
 * onDestroy stops the loop and frees the player.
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

public class Main28Activity extends AppCompatActivity {

    ListView list;
    /**
     * Created in onCreate and released in onDestroy; every button handler and UpdateSongTime use
     * it in between.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Last known playback position in milliseconds, written by play, the skip buttons and
     * UpdateSongTime; kept as a double and cast to int wherever it is used.
     */
    private double startTime = 0;
    /**
     * Recording length in milliseconds, read on each play click and zero until the first one.
     */
    private double finalTime = 0;
    /**
     * Built with no looper argument while the activity is constructed, so it posts to the main
     * thread, where the seek bar may be updated.
     */
    private Handler myHandler = new Handler();
    /**
     * Skip step in milliseconds; the "(00:05)" toast texts match these 5000 values, so change both
     * together.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private SeekBar seekbar;
    private TextView titleView;
    private Button playButton, pauseButton, forwardButton, rewindButton;
    /**
     * Static, so one value is shared by every instance of this activity; onCreate sets it back to
     * zero.
     */
    public static int oneTimeOnly = 0;




    /**
     * The four arrays go to CustomList in this order; web2 is web1 line for line in Russian and
     * web4 is web3, so each pair needs the same length and order.
     */
    String[] web1 = {
            "— Wohin fährst du diesen Sommer?",
            "— Gute Idee! Fährst du mit dem Auto?",
            "— Ich war letztes Jahr in Bayern, in den Bergen. Es war wunderbar.",
            "— Wir sind viel gewandert und haben ein Schloss besichtigt."
    };

    String[] web2 = {
            "— Куда ты поедешь этим летом?",
            "— Хорошая идея! Ты поедешь на машине?",
            "— В прошлом году я был в Баварии, в горах. Было чудесно.",
            "— Мы много ходили в походы и осмотрели замок."
    };

    String[] web3 = {
            "— Ich bleibe in Deutschland. Ich möchte an die Ostsee fahren.",
            "— Nein, mit dem Zug. Das ist bequem und nicht so teuer.",
            "— Die Alpen möchte ich auch einmal sehen. Was hast du dort gemacht?",
            "— Das klingt toll. Vielleicht fahre ich nächstes Jahr auch dorthin."
    };

    String[] web4 = {
            "— Я останусь в Германии. Я хочу поехать на Балтийское море.",
            "— Нет, на поезде. Это удобно и не так дорого.",
            "— Альпы я тоже хотел бы когда-нибудь увидеть. Что ты там делал?",
            "— Звучит здорово. Может быть, в следующем году я тоже туда поеду."
    };



    InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main17);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        playButton = findViewById(R.id.button);
        pauseButton = findViewById(R.id.button2);
        forwardButton = findViewById(R.id.button3);
        rewindButton = findViewById(R.id.button4);

        //Заголовок
        titleView = findViewById(R.id.tit);
        titleView.setText("Диалог на немецком с переводом и аудио «Urlaub in Deutschland» (Отпуск в Германии)");

        // create returns a prepared player at position zero, so play can start it without a
        // separate prepare step.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dia12);
        seekbar = findViewById(R.id.seekBar);
        seekbar.setClickable(false);
        // the seek bar is new on every creation, so its maximum has to be set again
        oneTimeOnly = 0;
        // Nothing plays yet, so only play is enabled; the play and pause handlers keep exactly one
        // of the two enabled.
        pauseButton.setEnabled(false);

        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Playing", Toast.LENGTH_SHORT).show();
                mediaPlayer.start();


                // Read after start(), so finalTime holds the real length before any skip click
                // compares against it.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();


                // The maximum is set once per creation; a play click after a pause only resumes
                // and refreshes the progress.
                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;

                }


                seekbar.setProgress((int) startTime);
                myHandler.postDelayed(UpdateSongTime, 100);
                pauseButton.setEnabled(true);
                playButton.setEnabled(false);



            }




        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Paused", Toast.LENGTH_SHORT).show();

                mediaPlayer.pause();
                pauseButton.setEnabled(false);
                playButton.setEnabled(true);
            }
        });



        forwardButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Before the first play finalTime is 0, so this shows Error. With finalTime 60000
                // and startTime 52000 the target 57000 fits and the player seeks there; at 56000
                // the target 61000 passes the end and only Error is shown.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "(00:05)->", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rewindButton.setOnClickListener(new View.OnClickListener() {



            public void onClick(View view) {

                // Strict test: at 7000 the player seeks to 2000, but at 5000 or less the target
                // would be zero or negative, so the position stays and Error is shown.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "<-(00:05)", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }



        });

        CustomList adapter = new
                CustomList(Main28Activity.this, web1, web2, web3, web4);
        list=findViewById(R.id.list);
        list.setAdapter(adapter);



        //РЕКЛАМА
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);



        // Closing the ad ends the screen, so a back press that shows an ad finishes the activity
        // here instead of in onBackPressed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();

            }
        });
    }

    @Override
    public void onBackPressed() {
        //Если реклама прогрузилась - показываем ее
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else {
            super.onBackPressed();
        }
    }

    //Действие кнопки actionBar - принудительный показ рекламы при нажатии
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish() runs whether or not an ad was shown, so the up arrow always leaves this
                // screen.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.show();

                }
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }






    /**
     * Reschedules itself every 100 ms with no end test; it keeps running while paused, holding the
     * paused position, and only removeCallbacks in onDestroy stops it.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();


            seekbar.setProgress((int) startTime);
            myHandler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onDestroy() {
        // The seek bar loop and the player end with the screen.
        myHandler.removeCallbacks(UpdateSongTime);
        // Released after the callbacks are removed, so no pending tick reads the position of a
        // released player.
        mediaPlayer.release();
        super.onDestroy();
    }
}
