/*
 * Plays one bundled audio track next to a list whose adapter is given four string arrays, with
 * play, pause and 5-second skip buttons and a seek bar that follows playback. onCreate wires the
 * views, creates the MediaPlayer from a raw resource and starts loading an interstitial ad. The
 * play handler starts a Handler loop that copies the player position into startTime and the seek
 * bar every 100 ms, and the skip handlers seek relative to that shared startTime. Leaving by back
 * or the up arrow shows the interstitial when it has loaded, and closing it finishes the activity.
 * onDestroy stops the loop before releasing the player.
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

public class Main17Activity extends AppCompatActivity {
    ListView list;
    InterstitialAd interstitialAd;
    private MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, written by the update loop and by the skip handlers. It
     * is held as a double and cast to int wherever the seek bar or player needs it.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, read from the player on each play press. It stays 0 until the
     * first press, so a forward skip before then fails its bound check.
     */
    private double finalTime = 0;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * the posted runnable runs on the UI thread and may touch the seek bar directly.
     */
    private Handler myHandler = new Handler();
    /**
     * Skip step in milliseconds for the forward button; the success toast text assumes 5 seconds,
     * so it has to change along with this value.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private SeekBar seekbar;
    private TextView titleView;
    private Button playButton, pauseButton, forwardButton, backwardButton;
    /**
     * Static, so the flag is shared by every instance of this activity in the process. onCreate
     * clears it, so the first play press of each instance sets its seek bar's maximum.
     */
    public static int oneTimeOnly = 0;
    /**
     * This array and the next three are handed to CustomList in order web1 to web4. Each holds
     * twelve entries.
     */
    String[] web1 = {
            "\u2014\u00a0Das ist ja mal wieder typisches Aprilwetter!\u00a0",
            "\u2014\u00a0Na gestern habe ich gefroren, obwohl ich einen dicken Pulli anhatte. Und heute schwitze ich.\u00a0",
            "\u2014\u00a0Hast ja recht. Aber mich nervt dieses Wetter trotzdem.\u00a0",
            "\u2014\u00a0Ich k\u00f6nnte es \u00e4ndern. Ich k\u00f6nnte nach Kalifornien ziehen.\u00a0",
            "\u2014\u00a0Stimmt. Ich glaube ich w\u00fcrde den Winter vermissen.\u00a0",
            "\u2014\u00a0Absolut! Aber diesen Winter hat es hier nur zwei Mal geschneit. So etwas habe ich noch nie erlebt.",
            "\u2014\u00a0Ich sag doch: Aprilwetter! Ist aber irgendwie ganz gem\u00fctlich. Zum Gl\u00fcck sind wir hier drin und m\u00fcssen nicht raus.",
            "\u2014\u00a0Ich hab schon lange keinen Regenbogen mehr gesehen.\u00a0",
            "\u2014\u00a0Ja, die Sonne scheint wieder! Aber kein Regenbogen in Sicht.\u00a0",
            "\u2014\u00a0Alles klar. Und dann kaufe ich mir noch schnell bei der Drogerie einen Regenschirm, ich glaube das ist eine gute Investition\u2026",
            "\u2014\u00a0Ich hab ihn sogar gesehen! Kam im Fernsehen. Angeblich steigen die Temperaturen die n\u00e4chsten Tage \u00fcber und es wird wieder sch\u00f6ner.",
            "\u2014\u00a0Abgemacht! Jetzt aber los.\u00a0"
    };
    String[] web2 = {
            "\u2014\u00a0\u042d\u0442\u043e \u0436\u0435 \u0441\u043d\u043e\u0432\u0430 \u0442\u0438\u043f\u0438\u0447\u043d\u0430\u044f \u0430\u043f\u0440\u0435\u043b\u044c\u0441\u043a\u0430\u044f \u043f\u043e\u0433\u043e\u0434\u0430!",
            "\u2014\u00a0\u041d\u0443, \u0432\u0447\u0435\u0440\u0430 \u044f \u0437\u0430\u043c\u0435\u0440\u0437, \u043d\u0435\u0441\u043c\u043e\u0442\u0440\u044f \u043d\u0430 \u0442\u043e, \u0447\u0442\u043e \u043d\u0430 \u043c\u043d\u0435 \u0431\u044b\u043b \u043f\u043b\u043e\u0442\u043d\u044b\u0439 \u0434\u0436\u0435\u043c\u043f\u0435\u0440. \u0410 \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u044f \u043f\u043e\u0442\u0435\u044e.",
            "\u2014\u00a0\u0410 \u0442\u044b \u0432\u0435\u0434\u044c \u043f\u0440\u0430\u0432. \u041d\u043e \u043c\u0435\u043d\u044f \u0432\u0441\u0435 \u0440\u0430\u0432\u043d\u043e \u0440\u0430\u0437\u0434\u0440\u0430\u0436\u0430\u0435\u0442 \u044d\u0442\u0430 \u043f\u043e\u0433\u043e\u0434\u0430.",
            "\u2014\u00a0\u042f \u043c\u043e\u0433 \u0431\u044b \u044d\u0442\u043e \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u044c.\u00a0 \u042f \u043c\u043e\u0433 \u0431\u044b \u043f\u0435\u0440\u0435\u0435\u0445\u0430\u0442\u044c \u0432 \u041a\u0430\u043b\u0438\u0444\u043e\u0440\u043d\u0438\u044e.",
            "\u2014\u00a0\u0412\u0435\u0440\u043d\u043e.\u00a0 \u042f \u0434\u0443\u043c\u0430\u044e, \u044f \u0441\u043a\u0443\u0447\u0430\u043b \u0431\u044b \u043f\u043e \u0437\u0438\u043c\u0435.",
            "\u2014\u00a0\u0411\u0435\u0437\u0443\u0441\u043b\u043e\u0432\u043d\u043e! \u041d\u043e \u044d\u0442\u043e\u0439 \u0437\u0438\u043c\u043e\u0439 \u0441\u043d\u0435\u0433 \u0432\u044b\u043f\u0430\u0434\u0430\u043b \u0432\u0441\u0435\u0433\u043e 2 \u0440\u0430\u0437\u0430. \u0422\u0430\u043a\u043e\u0433\u043e \u044f \u0435\u0449\u0435 \u043d\u0435 \u0432\u0441\u0442\u0440\u0435\u0447\u0430\u043b.",
            "\u2014\u00a0\u042f \u0436\u0435 \u0433\u043e\u0432\u043e\u0440\u044e: \u0430\u043f\u0440\u0435\u043b\u044c\u0441\u043a\u0430\u044f \u043f\u043e\u0433\u043e\u0434\u0430! \u041d\u043e \u0437\u0434\u0435\u0441\u044c \u043e\u0447\u0435\u043d\u044c \u0443\u044e\u0442\u043d\u043e. \u041a \u0441\u0447\u0430\u0441\u0442\u044c\u044e, \u043c\u044b \u0437\u0434\u0435\u0441\u044c \u0438 \u043d\u0430\u043c \u043d\u0435 \u043d\u0443\u0436\u043d\u043e \u0432\u044b\u0445\u043e\u0434\u0438\u0442\u044c \u043d\u0430 \u0443\u043b\u0438\u0446\u0443.",
            "\u2014\u00a0\u042f \u0443\u0436\u0435 \u0434\u0430\u0432\u043d\u043e \u043d\u0435 \u0432\u0438\u0434\u0435\u043b \u0440\u0430\u0434\u0443\u0433\u0438.",
            "\u2014\u00a0\u0414\u0430, \u0441\u043e\u043b\u043d\u0446\u0435 \u0441\u043d\u043e\u0432\u0430 \u0441\u0432\u0435\u0442\u0438\u0442. \u041d\u043e \u0440\u0430\u0434\u0443\u0433\u0438 \u043d\u0435 \u0432\u0438\u0434\u043d\u043e.",
            "\u2014\u00a0\u041e\u0442\u043b\u0438\u0447\u043d\u0430\u044f \u0438\u0434\u0435\u044f. \u0410 \u043f\u043e\u0442\u043e\u043c \u044f \u0431\u044b\u0441\u0442\u0440\u043e \u043a\u0443\u043f\u043b\u044e \u0437\u043e\u043d\u0442 \u0432 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0435 \u043f\u0430\u0440\u0444\u044e\u043c\u0435\u0440\u043d\u043e-\u0433\u0430\u043b\u0430\u043d\u0442\u0435\u0440\u0435\u0439\u043d\u044b\u0445 \u0438 \u0430\u043f\u0442\u0435\u043a\u0430\u0440\u0441\u043a\u0438\u0445 \u0442\u043e\u0432\u0430\u0440\u043e\u0432, \u0434\u0443\u043c\u0430\u044e, \u044d\u0442\u043e \u0445\u043e\u0440\u043e\u0448\u0430\u044f \u0438\u043d\u0432\u0435\u0441\u0442\u0438\u0446\u0438\u044f.",
            "\u2014\u00a0\u042f \u0435\u0433\u043e \u0434\u0430\u0436\u0435 \u0432\u0438\u0434\u0435\u043b! \u041e\u043d \u0448\u0435\u043b \u043f\u043e \u0442\u0435\u043b\u0435\u0432\u0438\u0437\u043e\u0440\u0443. \u041f\u043e \u043f\u0440\u0435\u0434\u0432\u0430\u0440\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0439 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u0432 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 \u0434\u043d\u0438 \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u0435\u043b\u0438 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b \u0443\u0432\u0435\u043b\u0438\u0447\u0430\u0442\u0441\u044f, \u0438 \u043e\u043d\u0430 \u0441\u043d\u043e\u0432\u0430 \u043d\u0430\u043b\u0430\u0434\u0438\u0442\u0441\u044f.",
            "\u2014\u00a0\u0420\u0435\u0448\u0435\u043d\u043e! \u0412\u043f\u0435\u0440\u0435\u0434."
    };
    /**
     * The last entry holds only a tab, which keeps this array at twelve entries like web1 and
     * web2.
     */
    String[] web3 = {
            "\u2014\u00a0Wieso, was meinst Du?\u00a0",
            "\u2014\u00a0Du hast ja auch eine Winterjacke an! Zieh sie doch einfach aus.\u00a0",
            "\u2014\u00a0Warum? \u00c4rgere Dich doch nicht \u00fcber Dinge, die man nicht \u00e4ndern kann.\u00a0",
            "\u2014\u00a0Aber das w\u00e4re doch langweilig. Immer nur sch\u00f6nes Wetter ist langweilig.\u00a0",
            "\u2014\u00a0Schnee ist schon was Sch\u00f6nes, oder?\u00a0",
            "\u2014\u00a0Oh, schau mal, jetzt regnet es wieder.\u00a0",
            "\u2014\u00a0Vielleicht sehen wir ja noch einen Regenbogen, das w\u00e4r doch super!\u00a0",
            "\u2014\u00a0Unsere Chancen stehen nicht schlecht. Da hinten rei\u00dft die Wolkendecke auf.\u00a0",
            "\u2014\u00a0Ich glaube diese Regenl\u00fccke sollten wir nutzen und schnell r\u00fcbersausen in das Caf\u00e9 an der Ecke. Was meinst Du?",
            "\u2014\u00a0Wenn das so weitergeht in den n\u00e4chsten Tagen auf jeden Fall. Hast Du den Wetterbericht geh\u00f6rt?\u00a0",
            "\u2014\u00a0Na das klingt doch gut. Dann spar Dir die paar Euro f\u00fcr den Regenschirm lieber und wir essen von dem Geld ein Eis, wenn es w\u00e4rmer wird.",
            "\t"
    };
    /**
     * Like web3, this array ends with a tab-only entry, keeping its length at twelve.
     */
    String[] web4 = {
            "\u2014\u00a0\u041f\u043e\u0447\u0435\u043c\u0443, \u0447\u0442\u043e \u0442\u044b \u0438\u043c\u0435\u0435\u0448\u044c \u0432 \u0432\u0438\u0434\u0443?",
    "\u2014\u00a0\u041d\u0430 \u0442\u0435\u0431\u0435 \u0436\u0435 \u0437\u0438\u043c\u043d\u044f\u044f \u043a\u0443\u0440\u0442\u043a\u0430. \u041f\u0440\u043e\u0441\u0442\u043e \u0441\u043d\u0438\u043c\u0438 \u0435\u0435.",
    "\u2014\u00a0\u041f\u043e\u0447\u0435\u043c\u0443? \u041d\u0435 \u0437\u043b\u0438\u0441\u044c \u043d\u0430 \u0442\u043e, \u0447\u0442\u043e \u043d\u0435\u043b\u044c\u0437\u044f \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u044c.",
    "\u2014\u00a0\u041d\u043e \u044d\u0442\u043e \u0431\u044b\u043b\u043e \u0431\u044b \u0441\u043a\u0443\u0447\u043d\u043e. \u0412\u0441\u0435\u0433\u0434\u0430 \u0445\u043e\u0440\u043e\u0448\u0430\u044f \u043f\u043e\u0433\u043e\u0434\u0430 \u2013 \u044d\u0442\u043e \u0441\u043a\u0443\u0447\u043d\u043e.",
    "\u2014\u00a0\u0421\u043d\u0435\u0433 \u0441\u0430\u043c \u043f\u043e \u0441\u0435\u0431\u0435 \u043f\u0440\u0435\u043a\u0440\u0430\u0441\u0435\u043d, \u043d\u0435 \u0442\u0430\u043a \u043b\u0438?",
    "\u2014\u00a0\u041e, \u043f\u043e\u0441\u043c\u043e\u0442\u0440\u0438-\u043a\u0430, \u0430 \u0441\u0435\u0439\u0447\u0430\u0441 \u0441\u043d\u043e\u0432\u0430 \u0438\u0434\u0435\u0442 \u0434\u043e\u0436\u0434\u044c.",
    "\u2014\u00a0\u041c\u043e\u0436\u0435\u0442, \u043c\u044b \u0435\u0449\u0435 \u0443\u0432\u0438\u0434\u0438\u043c \u0440\u0430\u0434\u0443\u0433\u0443, \u044d\u0442\u043e \u0431\u044b\u043b\u043e \u0431\u044b \u0432\u043e\u0441\u0445\u0438\u0442\u0438\u0442\u0435\u043b\u044c\u043d\u043e!",
    "\u2014\u00a0\u0423 \u043d\u0430\u0441 \u043d\u0435\u043f\u043b\u043e\u0445\u0438\u0435 \u0448\u0430\u043d\u0441\u044b. \u0422\u0430\u043c \u0441\u0437\u0430\u0434\u0438 \u0440\u0430\u0441\u0441\u0435\u0438\u0432\u0430\u0435\u0442\u0441\u044f \u0441\u043b\u043e\u0439 \u043e\u0431\u043b\u0430\u043a\u043e\u0432.",
    "\u2014\u00a0\u042f \u0434\u0443\u043c\u0430\u044e, \u043d\u0430\u043c \u043d\u0430\u0434\u043e \u0432\u043e\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u0442\u0435\u043c, \u0447\u0442\u043e \u0434\u043e\u0436\u0434\u044c \u043f\u0440\u0435\u043a\u0440\u0430\u0442\u0438\u043b\u0441\u044f \u0438 \u0431\u044b\u0441\u0442\u0440\u043e \u043f\u0435\u0440\u0435\u0431\u0440\u0430\u0442\u044c\u0441\u044f \u0432 \u043a\u0430\u0444\u0435 \u043d\u0430 \u0443\u0433\u043b\u0443. \u0410 \u0442\u044b \u043a\u0430\u043a \u0441\u0447\u0438\u0442\u0430\u0435\u0448\u044c?",
    "\u2014\u00a0\u041d\u0443, \u0432\u043e \u0432\u0441\u044f\u043a\u043e\u043c \u0441\u043b\u0443\u0447\u0430\u0435, \u0435\u0441\u043b\u0438 \u0442\u0430\u043a \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u0441\u044f \u0438 \u0432 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 \u0434\u043d\u0438. \u0422\u044b \u0441\u043b\u044b\u0448\u0430\u043b \u043f\u0440\u043e\u0433\u043d\u043e\u0437 \u043f\u043e\u0433\u043e\u0434\u044b?",
    "\u2014\u00a0\u041d\u0443, \u044d\u0442\u043e \u0437\u0432\u0443\u0447\u0438\u0442 \u0445\u043e\u0440\u043e\u0448\u043e. \u00a0\u0422\u043e\u0433\u0434\u0430 \u0441\u044d\u043a\u043e\u043d\u043e\u043c\u0438\u043c \u043f\u0430\u0440\u0443 \u0435\u0432\u0440\u043e \u043d\u0430 \u0437\u043e\u043d\u0442\u0438\u043a\u0435 \u0438 \u043b\u0443\u0447\u0448\u0435 \u043d\u0430 \u044d\u0442\u0438 \u0434\u0435\u043d\u044c\u0433\u0438 \u043a\u0443\u043f\u0438\u043c \u043c\u043e\u0440\u043e\u0436\u0435\u043d\u043d\u043e\u0435, \u0440\u0430\u0437 \u043f\u043e\u0433\u043e\u0434\u0430 \u043d\u0430\u043b\u0430\u0434\u0438\u0442\u0441\u044f.",
    "\t"
    };
    // Moves the seek bar along with playback every 100 ms.
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // Writing into the shared startTime, not a local, is what lets the skip buttons seek
            // from where playback really is rather than from where the last skip left it.
            startTime = mediaPlayer.getCurrentPosition();
            seekbar.setProgress((int) startTime);
            // The loop reposts itself with no stop condition. During a pause it keeps reading the
            // unchanged position, and it ends only when onDestroy removes the callback.
            myHandler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main17);

        // setDisplayHomeAsUpEnabled shows the up arrow, whose presses arrive in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        playButton = findViewById(R.id.button);
        pauseButton = findViewById(R.id.button2);
        forwardButton = findViewById(R.id.button3);
        backwardButton = findViewById(R.id.button4);
        titleView = findViewById(R.id.tit);
        titleView.setText("\u0414\u0438\u0430\u043b\u043e\u0433 \u043d\u0430 \u043d\u0435\u043c\u0435\u0446\u043a\u043e\u043c \u0441 \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u043e\u043c \u0438 \u0430\u0443\u0434\u0438\u043e \u00abDas Wetter\u00bb (\u041f\u043e\u0433\u043e\u0434\u0430)");
        // MediaPlayer.create returns a player that is already prepared, which is why the play
        // handler can call start() without a prepare step.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dia1);
        seekbar = findViewById(R.id.seekBar);
        // the seek bar is new on every creation, so its maximum has to be set again
        oneTimeOnly = 0;
        // No change listener is attached to the seek bar, so moving it does not seek playback; its
        // progress is set only by the code.
        seekbar.setClickable(false);
        // Play and pause swap their enabled states on each press, so only one of them can be
        // pressed at a time, and pause starts disabled because nothing is playing yet.
        pauseButton.setEnabled(false);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Playing", Toast.LENGTH_SHORT). show();
                mediaPlayer.start();
                // getDuration is read after start(), so finalTime is known before the seek bar
                // maximum is set and before any forward skip is checked.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();
                // The maximum is set only on the first press after onCreate; later presses reuse
                // it, since the track length does not change.
                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }

                seekbar.setProgress((int) startTime);
                // Starts the update loop 100 ms after play; from then on the seek bar moves with
                // the track.
                myHandler.postDelayed(UpdateSongTime,100);
                pauseButton.setEnabled(true);
                playButton.setEnabled(false);
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Paused", Toast.LENGTH_SHORT). show();
                mediaPlayer.pause();
                pauseButton.setEnabled(false);
                playButton.setEnabled(true);
            }
        });
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forward skip is allowed only if the target does not pass the end. Example:
                // startTime 12000 and finalTime 60000 gives 17000 ≤ 60000, so it seeks to 17000;
                // startTime 57000 gives 62000, so the error toast appears and nothing moves.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    // Only startTime and the player move here; the seek bar catches up on the next
                    // loop tick, within 100 ms.
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "(00:05)->", Toast.LENGTH_SHORT). show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT). show();
                }

            }
        });
        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound is strictly greater than 0. Example: startTime 8000 seeks back to
                // 3000, but startTime 5000 gives exactly 0, and startTime 4000 gives -1000, and
                // both show the error toast instead of seeking.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "<-(00:05)", Toast.LENGTH_SHORT). show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT). show();
                }


            }
        });


        // The context and all four arrays go to the adapter in one call, so a change in the array
        // order has to match CustomList's constructor.
        CustomList customList = new CustomList(this, web1, web2, web3, web4);
        list = findViewById(R.id.list);
        list.setAdapter(customList);


        // Ad loading starts here, during creation, so the interstitial may be ready when the user
        // later leaves through back or the up arrow.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Closing the ad finishes the activity. This is how the back path completes when an ad was
        // shown, because that path does not call super.onBackPressed().
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the ad is ready, it replaces the normal back action and the listener's onAdClosed
        // ends the screen. Otherwise the default back handling runs at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow shows the ad when it has loaded, and finish() is called whether or not
            // it was shown. Control then falls through into default and reaches the super call.
            case android.R.id.home:

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                finish();
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The seek bar loop and the player end with the screen.
        myHandler.removeCallbacks(UpdateSongTime);
        // The update callback is removed before this release, so the loop cannot call
        // getCurrentPosition on a released player. After this line no method may be called on
        // mediaPlayer.
        mediaPlayer.release();
        super.onDestroy();
    }
}
