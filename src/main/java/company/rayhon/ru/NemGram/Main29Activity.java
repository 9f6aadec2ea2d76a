/*
 * Plays one dialogue recording and shows a list of four German lines, each paired with a Russian
 * translation and a German reply with its own translation, on one screen. onCreate wires the play,
 * pause and five-second skip buttons to a single MediaPlayer, and a Handler polls the playback
 * position every 100 ms to move the seek bar and keep startTime current for the skip buttons. An
 * interstitial ad is loaded at start-up and shown when the user leaves by back or the home arrow.
 * onDestroy stops the polling and then releases the player.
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

public class Main29Activity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, set by play clicks, skip clicks and the polling runnable;
     * the skip buttons read it to decide whether a jump fits.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, read from the player on each play click; it stays 0 until the
     * first play.
     */
    private double finalTime = 0;
    private Handler myHandler = new Handler();;
    /**
     * Skip step in milliseconds; 5000 matches the "(00:05)" shown in the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private SeekBar seekbar;
    private TextView tit;
    private Button playButton,pauseButton,forwardButton,backwardButton;
    /**
     * Static, so every instance of this activity shares it; onCreate sets it back to 0 so each new
     * screen sets its seek bar maximum again.
     */
    public static int oneTimeOnly = 0;

    ListView list;

    /**
     * German questions, in order; entry i of this array and of web2, web3 and web4 belong to the
     * same exchange, so all four must keep the same length and order.
     */
    String[] web1 = {
            "Aber fangen wir doch an mit etwas typisch Deutschem: die Gemütlichkeit. Jonas Brandt hat Greta Sommer gefragt, was dieses Wort für sie bedeutet. Sicher haben Sie es schon einmal gehört und versucht, es zu übersetzen. Haben Sie eine Übersetzung dafür gefunden? Nicht? Hören Sie einfach unser interview, dann vergessen Sie nicht mehr, was man mit diesem Wort alles sagen kann. ",
            "— Frau Sommer hat ihre Rituale, wenn sie von der Arbeit kommt. Hören Sie: ",
            "— Ja … und wie muss ein Raum aussehen, um gemütlich zu sein? ",
            "— Letzte Frage an Frau Sommer: Braucht sie auch vielleicht spezielle Möbel, spezielle Sachen in ihrem Haus, damit sie es gemütlich findet? " };

    /**
     * Russian translations of web1, entry for entry.
     */
    String[] web2 = { "— Но давайте начнем с чего-то типичного для немцев: уюта. Йонас Брандт спросил Грету Зоммер, что означает для нее это слово. Наверняка Вы слышали его раньше и пытались перевести. Вы нашли для него перевод? Нет? Просто прослушайте наше интервью, а потом уже не забывайте, что под этим словом можно понимать все.",
            "— У госпожи Зоммер есть свои ритуалы, когда она приходит с работы. Слушайте:",
            "— Да … и как помещение должно выглядеть, чтобы быть уютным?",
            "— Последний вопрос г-же Зоммер: может быть, ей также нужна специальная мебель, специальные вещи в ее доме, чтобы он был для нее уютным?"};

    /**
     * German answers to the questions in web1, entry for entry.
     */
    String[] web3 = { "— Gemütlich ist für mich, wenn es warm ist und weich und ich zu Hause sitze auf meinem Sofa, und die Katze sitzt auf meinem Schoß und schnurrt — das ist gemütlich. Wenn da der Tee in der Kanne raucht und die Teetasse gefüllt ist und der Tag langsam zur Neige geht, … das ist gemütlich, und ich weiß, mein Sohn ist da und arbeitet irgendwas im Haus, und ich bin zufrieden.",
            "— Ja, … wenn ich von der Arbeit nach Hause komme, dann muss ich mich erst mal ausruhen, dann schlafe ich eine Stunde und dann mache ich es mir gemütlich — das ist ein Ritual. Da setze ich mich hin, da koche ich mir einen Kaffee und dann lese ich eine Stunde Zeitung, das ist auch gemütlich. Und da möchte ich auch nicht gestört werden. Dann werde ich ungemütlich. ",
            "— Also, er muss sauber sein, einigermaßen aufgeräumt, … es muss gut riechen, es darf kein unangenehmer Geruch sein, genügend Beleuchtungsquellen, also es muss Licht da sein, dass ich lesen kann. Wenn da der Boden zu kalt ist, das mag ich nicht, also da müssen Teppiche sein oder auch warme … warme Kacheln, also es darf nicht kalt sein. ",
            "— Ja, … ich brauche dann etwas, wo ich die Teetasse hinstelle oder die Kaffeetasse, also ich brauche einen Tisch, Zeitung lese ich auch immer am Tisch, und manchmal, wenn ich auf dem … wenn ich ein Buch lese, dann liege ich auf dem Sofa. Also das sind schon die Möbel, die ich brauche: Tisch, Stuhl, Sofa. " };

    /**
     * Russian translations of web3, entry for entry.
     */
    String[] web4 = { "— Уютно мне, когда тепло и мягко, а сижу дома на диване, кот сидит у меня на коленях и мурлычет — вот мне и уютно. Если чай в чайнике и чашка наполнена, а день медленно подходит к концу, … это уютно, и я знаю, что мой сын работает над чем-то в доме, и я довольна.",
            "—  Да, … когда я прихожу с работы домой, то мне нужно отдохнуть сначала, а потом я сплю час, а затем я создаю уют — это ритуал. Я сажусь, варю себе кофе, потом час читаю газету, это тоже уютно. И я не хочу, чтобы меня беспокоили. Тогда уют нарушится.",
            "— Значит, оно должно быть чистым, достаточно аккуратным, … должно приятно пахнуть, не должно быть никакого неприятного запаха, должно быть достаточно света, света должно хватать, чтобы я могла читать. Если пол слишком холодный, мне это не нравится, поэтому там должны быть ковры или даже теплый … теплый пол, не должно быть так холодно.",
            "— Да … мне нужно место, куда поставить чашку с чаем или кофе, поэтому мне нужен стол, я читаю газеты также всегда за столом, а иногда, когда я на … когда я читаю книгу, то я лежу на диване. Так что та мебель, которая мне нужна: стол, стул, диван." };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main17);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        playButton = findViewById(R.id.button);
        pauseButton = findViewById(R.id.button2);
        forwardButton = findViewById(R.id.button3);
        backwardButton = findViewById(R.id.button4);

        tit = findViewById(R.id.tit);
        tit.setText("Диалог на немецком с переводом и аудио «Gemütlichkeit» (Уют)");

        // MediaPlayer.create returns a player already prepared, so the play button can call
        // start() without a prepare step.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dia13);

        seekbar = findViewById(R.id.seekBar);

        // the seek bar is new on every creation, so its maximum has to be set again

        oneTimeOnly = 0;
        // No change listener is set on the bar, so its progress only reflects playback and never
        // drives it.
        seekbar.setClickable(false);
        // Pause stays disabled until the first play; play and pause then swap enabled state on
        // each click, so only one of them is active at a time.
        pauseButton.setEnabled(false);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"Playing",Toast.LENGTH_SHORT).show();
                mediaPlayer.start();
                // Duration and position are read after start(), so they describe the track that is
                // now playing.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();

                // oneTimeOnly is cleared in onCreate, so the seek bar max is set on the first play
                // of each instance.
                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }
                seekbar.setProgress((int)startTime);
                // Starts the 100 ms polling loop that moves the bar while the track plays.
                myHandler.postDelayed(UpdateSongTime,100);
                pauseButton.setEnabled(true);
                playButton.setEnabled(false);
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"Paused",Toast.LENGTH_SHORT).show();
                mediaPlayer.pause();
                pauseButton.setEnabled(false);
                playButton.setEnabled(true);
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //check if we can go forward at forwardTime milliseconds before the track ends
                if (((int) startTime + forwardTime) <= finalTime) {
                    // startTime is updated here so a quick second click counts from the new spot
                    // before the next poll overwrites it.
                    startTime = startTime + forwardTime;
                    //seek to the exact position of the track
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),"(00:05)->",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),"Error",Toast.LENGTH_SHORT).show();
                }
            }
        });

        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //check if we can go back at backwardTime milliseconds after the track starts
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    //seek to the exact position of the track
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),"<-(00:05)",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),"Error",Toast.LENGTH_SHORT).show();
                }
            }
        });


        CustomList adapter = new CustomList(Main29Activity.this, web1,web2, web3, web4);
        list=findViewById(R.id.list);
        list.setAdapter(adapter);

        // The SDK is initialised before the interstitial is created and asked to load.
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Closing the ad finishes the activity, so a back press that showed the ad still leaves
        // this screen after the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });


    }
    /**
     * Assigned only in onCreate, so onBackPressed and the home item rely on onCreate
     * having run first.
     */
    InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Shows the ad only if loading finished; otherwise back works as normal.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow calls finish() whether or not the ad was shown, and the call to the
        // superclass then returns its own result.
        if (item.getItemId() == android.R.id.home) {
            if (interstitialAd.isLoaded())
            {
                interstitialAd.show();
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    //Periodically updates the seek bar with the current playback position
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // Keeps startTime in step with real playback, so the skip buttons count from where the
            // track actually is.
            startTime = mediaPlayer.getCurrentPosition();
            seekbar.setProgress((int)startTime);
            // Reposts itself, so the loop runs every 100 ms until onDestroy removes it.
            myHandler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onDestroy() {
        // The seek bar loop and the player end with the screen.
        myHandler.removeCallbacks(UpdateSongTime);
        // The callbacks are removed first so the runnable cannot query the player after release.
        mediaPlayer.release();
        super.onDestroy();
    }
}
