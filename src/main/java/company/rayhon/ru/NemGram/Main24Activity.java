/*
 * Plays one bundled audio dialogue with play, pause and five-second skip controls, shows the
 * dialogue text in a list, and puts an interstitial ad between the user and leaving the screen.
 * onCreate wires the buttons to a single MediaPlayer. It also starts nothing until Play is
 * pressed. From then on a Handler loop copies the player position into startTime and the seek bar
 * every 100 ms. The skip buttons read and move that same startTime, so their bounds checks work on
 * the last sampled position. Back and Up both try to show the preloaded ad first, and onDestroy
 * stops the loop before releasing the player.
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

public class Main24Activity extends AppCompatActivity{

    /**
     * Created once in onCreate and released only in onDestroy; every handler and the update loop
     * use this one instance.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Both values are in milliseconds as returned by MediaPlayer; startTime is written by the
     * update loop and by the skip buttons, while finalTime is set only when Play is pressed.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * Created during construction on the main thread, so posted runnables run on that thread and
     * may touch the seek bar directly.
     */
    private Handler myHandler = new Handler();;
    /**
     * Skip distances in milliseconds; the toasts "(00:05)->" and "<-(00:05)" match these 5000 ms
     * values.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private SeekBar seekbar;
    private TextView tit;
    private Button playButton, pauseButton;
    private Button forwardButton;
    private Button backwardButton;
    /**
     * This is static, so the flag outlives any one instance of this activity. onCreate clears it,
     * so setMax runs on the first playback of each instance.
     */
    public static int oneTimeOnly = 0;
    ListView list;
    InterstitialAd interstitialAd;
    /**
     * Four parallel arrays of seven entries each, handed together to CustomList; web1 holds the
     * interviewer's German lines and web3 the answers at the same index, so all four must keep the
     * same length and order.
     */
    String[] web1 = {
            "Reporterin: Herr Keller, wann und wo sind Sie geboren?",
            "Reporterin: Welche Erinnerungen haben Sie an Ihre Kindheit?",
            "Reporterin: Hatten Sie viele Freunde?",
            "Reporterin: Durften Sie als Kind allein weggehen?",
            "Reporterin: Was wollten Sie als Kind werden?",
            "Reporterin: Hatten Sie damals einen besonderen Wunsch?",
            "Reporterin: Und wohin?"
    };
    String[] web2 = {
            "\u2014 \u0420\u0435\u043f\u043e\u0440\u0442\u0435\u0440: \u0413\u043e\u0441\u043f\u043e\u0434\u0438\u043d \u041a\u0435\u043b\u043b\u0435\u0440, \u043a\u043e\u0433\u0434\u0430 \u0438 \u0433\u0434\u0435 \u0412\u044b \u0440\u043e\u0434\u0438\u043b\u0438\u0441\u044c?",
            "\u2014 \u041a\u0430\u043a\u0438\u0435 \u0443 \u0412\u0430\u0441 \u0432\u043e\u0441\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u044f \u043e \u0434\u0435\u0442\u0441\u0442\u0432\u0435?",
            "\u2014 \u0423 \u0432\u0430\u0441 \u0431\u044b\u043b\u043e \u043c\u043d\u043e\u0433\u043e \u0434\u0440\u0443\u0437\u0435\u0439?",
            "\u2014 \u0412\u044b \u043c\u043e\u0433\u043b\u0438 \u0432 \u0434\u0435\u0442\u0441\u0442\u0432\u0435 \u0443\u0445\u043e\u0434\u0438\u0442\u044c \u043e\u0434\u0438\u043d, \u0431\u0435\u0437 \u043f\u0440\u0438\u0441\u043c\u043e\u0442\u0440\u0430?",
            "\u2014 \u041a\u0435\u043c \u0432\u044b \u0445\u043e\u0442\u0435\u043b\u0438 \u0441\u0442\u0430\u0442\u044c \u0432 \u0434\u0435\u0442\u0441\u0442\u0432\u0435?",
            "\u2014 \u0423 \u0432\u0430\u0441 \u0442\u043e\u0433\u0434\u0430 \u0431\u044b\u043b\u043e \u043e\u0441\u043e\u0431\u043e\u0435 \u0436\u0435\u043b\u0430\u043d\u0438\u0435?",
            "\u2014 \u0410 \u043a\u0443\u0434\u0430?"
    };

    String[] web3 = {
            "Herr Keller: Ich bin im Jahr 1942 in N\u00fcrnberg geboren.",
            "Herr Keller: Also \u2026 ich erinnere mich sehr gut, dass ich nicht in die Schule gehen wollte. Jeden Tag musste mich meine Mutter zur Schule begleiten.",
            "Herr Keller: Nat\u00fcrlich hatte ich viele Freunde. Mein bester Freund war Hans. Er war sehr lustig und nett.",
            "Herr Keller: Klar, alle Kinder durften damals allein weggehen. Es gab keinen Verkehr in der Stadt. Die Eltern hatten also keine Angst, dass uns etwas passieren k\u00f6nnte.",
            "Herr Keller: Als ich klein war, wollte ich Bankdirektor werden. Aber meine Eltern konnten mein Studium nicht finanzieren. Also musste ich sofort nach dem Abitur eine Stelle suchen.",
            "Herr Keller: Ja, ich wollte eine gro\u00dfe Reise machen. ",
            "Herr Keller: Nach Amerika. Leider ist dieser Traum bis jetzt nicht in Erf\u00fcllung gegangen. Schade! "
    };
    String[] web4 = {
            "\u2014 \u0413\u043e\u0441\u043f\u043e\u0434\u0438\u043d \u041a\u0435\u043b\u043b\u0435\u0440: \u042f \u0440\u043e\u0434\u0438\u043b\u0441\u044f \u0432 \u041d\u044e\u0440\u043d\u0431\u0435\u0440\u0433\u0435 \u0432 1942 \u0433\u043e\u0434\u0443.",
            "\u2014 \u041d\u0443 \u2026 \u044f \u043e\u0447\u0435\u043d\u044c \u0445\u043e\u0440\u043e\u0448\u043e \u043f\u043e\u043c\u043d\u044e, \u0447\u0442\u043e \u044f \u043d\u0435 \u0445\u043e\u0442\u0435\u043b \u0445\u043e\u0434\u0438\u0442\u044c \u0432 \u0448\u043a\u043e\u043b\u0443. \u041a\u0430\u0436\u0434\u044b\u0439 \u0434\u0435\u043d\u044c \u043c\u0430\u043c\u0435 \u043f\u0440\u0438\u0445\u043e\u0434\u0438\u043b\u043e\u0441\u044c \u043e\u0442\u0432\u043e\u0434\u0438\u0442\u044c \u043c\u0435\u043d\u044f \u0432 \u0448\u043a\u043e\u043b\u0443.",
            "\u2014 \u041a\u043e\u043d\u0435\u0447\u043d\u043e, \u0443 \u043c\u0435\u043d\u044f \u0431\u044b\u043b\u043e \u043c\u043d\u043e\u0433\u043e \u0434\u0440\u0443\u0437\u0435\u0439. \u041c\u043e\u0438\u043c \u043b\u0443\u0447\u0448\u0438\u043c \u0434\u0440\u0443\u0433\u043e\u043c \u0431\u044b\u043b \u0413\u0430\u043d\u0441. \u041e\u043d \u0431\u044b\u043b \u043e\u0447\u0435\u043d\u044c \u0441\u043c\u0435\u0448\u043d\u044b\u043c \u0438 \u043c\u0438\u043b\u044b\u043c.",
            "\u2014 \u041a\u043e\u043d\u0435\u0447\u043d\u043e, \u0432\u0441\u0435 \u0434\u0435\u0442\u0438 \u0442\u043e\u0433\u0434\u0430 \u043c\u043e\u0433\u043b\u0438 \u0443\u0445\u043e\u0434\u0438\u0442\u044c \u043e\u0434\u043d\u0438. \u0412 \u0433\u043e\u0440\u043e\u0434\u0435 \u043d\u0435 \u0431\u044b\u043b\u043e \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f. \u0420\u043e\u0434\u0438\u0442\u0435\u043b\u0438 \u043d\u0435 \u0431\u043e\u044f\u043b\u0438\u0441\u044c, \u0447\u0442\u043e \u0447\u0442\u043e-\u0442\u043e \u043c\u043e\u0436\u0435\u0442 \u0441\u043b\u0443\u0447\u0438\u0442\u044c\u0441\u044f \u0441 \u043d\u0430\u043c\u0438.",
            "\u2014 \u041a\u043e\u0433\u0434\u0430 \u044f \u0431\u044b\u043b \u043c\u0430\u043b\u0435\u043d\u044c\u043a\u0438\u043c, \u044f \u0445\u043e\u0442\u0435\u043b \u0441\u0442\u0430\u0442\u044c \u0434\u0438\u0440\u0435\u043a\u0442\u043e\u0440\u043e\u043c \u0431\u0430\u043d\u043a\u0430. \u041d\u043e \u043c\u043e\u0438 \u0440\u043e\u0434\u0438\u0442\u0435\u043b\u0438 \u043d\u0435 \u043c\u043e\u0433\u043b\u0438 \u0444\u0438\u043d\u0430\u043d\u0441\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043c\u043e\u044e \u0443\u0447\u0435\u0431\u0443. \u041f\u043e\u044d\u0442\u043e\u043c\u0443 \u043c\u043d\u0435 \u043f\u0440\u0438\u0448\u043b\u043e\u0441\u044c \u0438\u0441\u043a\u0430\u0442\u044c \u0440\u0430\u0431\u043e\u0442\u0443 \u0441\u0440\u0430\u0437\u0443 \u043f\u043e\u0441\u043b\u0435 \u043e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u044f \u0443\u0447\u0435\u0431\u044b.",
            "\u2014 \u0414\u0430, \u044f \u0445\u043e\u0442\u0435\u043b \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c\u0441\u044f \u0432 \u0431\u043e\u043b\u044c\u0448\u043e\u0435 \u043f\u0443\u0442\u0435\u0448\u0435\u0441\u0442\u0432\u0438\u0435.",
            "\u2014 \u0412 \u0410\u043c\u0435\u0440\u0438\u043a\u0443. \u041a \u0441\u043e\u0436\u0430\u043b\u0435\u043d\u0438\u044e, \u044d\u0442\u0430 \u043c\u0435\u0447\u0442\u0430 \u043d\u0435 \u0441\u0431\u044b\u043b\u0430\u0441\u044c \u0434\u043e \u0441\u0438\u0445 \u043f\u043e\u0440. \u0416\u0430\u043b\u044c!"
    };



    /**
     * Self-rescheduling poll that keeps startTime and the seek bar in step with playback; once
     * posted it repeats until onDestroy removes it, including while paused.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            seekbar.setProgress((int) startTime);


            // Reposting this same instance is what makes the loop continue, and it is also what
            // removeCallbacks in onDestroy relies on to find it.
            myHandler.postDelayed(this, 100);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the ids looked up below (button to button4, tit, seekBar, list),
        // and the theme must supply an action bar because the result is used without a check.
        setContentView(R.layout.activity_main17);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        playButton = findViewById(R.id.button);
        pauseButton = findViewById(R.id.button2);
        forwardButton = findViewById(R.id.button3);
        backwardButton = findViewById(R.id.button4);
        tit = findViewById(R.id.tit);
        tit.setText("\u0414\u0438\u0430\u043b\u043e\u0433 \u043d\u0430 \u043d\u0435\u043c\u0435\u0446\u043a\u043e\u043c \u0441 \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u043e\u043c \u0438 \u0430\u0443\u0434\u0438\u043e \u00abInterview\u00bb (\u0418\u043d\u0442\u0435\u0440\u0432\u044c\u044e)");

        // The player is prepared by create, so start can be called later without a separate
        // prepare step.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dia8);
        seekbar = findViewById(R.id.seekBar);
        // the seek bar is new on every creation, so its maximum has to be set again
        oneTimeOnly = 0;
        // The bar only displays progress, and Pause starts disabled because nothing is playing
        // yet.
        seekbar.setClickable(false);
        pauseButton.setEnabled(false);


        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(Main24Activity.this.getApplicationContext(), "Playing",
                        Toast.LENGTH_SHORT).show();
                mediaPlayer.start();
                // The duration is read after start, so finalTime is known before the forward
                // button's bound check is ever reached through playback.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();


                // Only the first Play of this instance sets the maximum; for a 60000 ms track the
                // bar runs from 0 to 60000, and progress values are the same milliseconds.
                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }



                seekbar.setProgress((int)startTime);
                // Starts the position loop 100 ms after playback begins.
                myHandler.postDelayed(UpdateSongTime,100);
                // Toggling the two buttons means only one of Play and Pause is pressable at a
                // time.
                pauseButton.setEnabled(true);
                playButton.setEnabled(false);
            }});


        // Pausing leaves the update loop running, and it keeps reporting the frozen position.
        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(Main24Activity.this.getApplicationContext(),"Paused", Toast.LENGTH_SHORT).show();

                mediaPlayer.pause();
                pauseButton.setEnabled(false);
                playButton.setEnabled(true);
            }
        });


        forwardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //check if we can go forward at forwardTime seconds before song endes
                if (((int) startTime + forwardTime) <= finalTime) {
                    // For example, with startTime 12000 and finalTime 60000 the check passes
                    // (17000 <= 60000) and playback jumps to 17000; at 57000 it would be 62000, so
                    // only the Error toast is shown.
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(Main24Activity.this.getApplicationContext(), "(00:05)->", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Main24Activity.this.getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });


        backwardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //check if we can go back at backwardTime seconds after song starts
                if (((int) startTime - backwardTime) > 0) {
                    // The test is strictly greater than zero, so at 5000 ms the jump is refused
                    // with Error, while at 7300 ms playback moves to 2300.
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(Main24Activity.this.getApplicationContext(), "<-(00:05)", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Main24Activity.this.getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The adapter receives all four arrays, so each list row can draw on the entries at one
        // index.
        CustomList adapter = new
                CustomList(Main24Activity.this, web1, web2, web3, web4);
        list=findViewById(R.id.list);
        list.setAdapter(adapter);
        // SECOND PART FOR INTERSTITIAL AD
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The ad is requested as soon as the screen opens, so it can be ready by the time the user
        // leaves.
        interstitialAd = new InterstitialAd(Main24Activity.this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Closing the ad finishes the activity, so a back press that shows the ad still ends the
        // screen once the ad is dismissed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
    /**
     * Back shows the ad if it has loaded; otherwise normal back handling closes the screen at
     * once.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Only the Up arrow is handled here; any other item goes straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            // The activity is finished whether or not the ad was shown, right after the show call.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removing the callback first stops the loop from reading a released player.
     */
    @Override
    protected void onDestroy() {
        // The seek bar loop and the player end with the screen.
        myHandler.removeCallbacks(UpdateSongTime);
        // Frees the player's resources; the object must not be used after this point.
        mediaPlayer.release();
        super.onDestroy();
    }
}
