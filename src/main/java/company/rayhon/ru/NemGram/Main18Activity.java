/*
 * Shows a German–Russian café dialogue with its audio track. onCreate prepares one raw sound in a
 * MediaPlayer, wires play, pause and five-second skip buttons to it, and fills a list from four
 * parallel string arrays. Pressing play starts a Handler loop that every 100 ms copies the player
 * position into startTime and onto the seek bar; the skip buttons compute their targets from that
 * shared startTime and from finalTime. An interstitial ad loads at creation and is shown on back
 * or up, and closing it finishes the activity. onDestroy stops the loop before releasing the
 * player.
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

public class Main18Activity extends AppCompatActivity {
    /**
     * Loaded once in onCreate; back and up show it only when isLoaded reports true.
     */
    InterstitialAd interstitialAd;

    private MediaPlayer mediaPlayer;
    /**
     * Last known playback position in milliseconds, set on play, on each UpdateSongTime tick and
     * by the skip buttons; both skip checks start from it, so it can trail the real position by up
     * to one tick.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, read from the player on each play press; it stays 0 until the
     * first press, so before then every forward skip fails its bound check (0 + 5000 <= 0 is
     * false).
     */
    private double finalTime = 0;
    /**
     * Created while the activity is constructed on the main thread, so the posted ticks run on the
     * UI thread and may update the seek bar directly.
     */
    private Handler myHandler = new Handler();
    /**
     * Skip step in milliseconds; 5000 matches the 00:05 shown in the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private SeekBar seekbar;
    private Button playButton;
    private Button pauseButton;
    private Button forwardButton;
    private Button backwardButton;
    private TextView tit;

    /**
     * German lines of the speaker who opens the dialogue; the conversation reads web1[0], web3[0],
     * web1[1], web3[1] and so on.
     */
    String[] web1 = {
            "— Hallo!",
            "— Na, wie geht’s?",
            "— Oh, das tut mir leid. Na dann gute Besserung. Setz Dich doch erstmal.",
            "— Nein, eben erst gekommen. Hab zum Glück gleich einen Parkplatz gefunden.",
            "— Nein, die Kellnerin ist noch nicht aufgetaucht.",
            "— Nicht viel. Aber ich war im Kino. Vorgestern.",
            "— Den Neuen von den Coen-Brüdern.",
            "— Solltest Du Dir anschauen! Ist wirklich ein schöner Film.",
            "— Wirklich? Das klingt gut! Kenn ich den Autor?",
            "— Und wie bist Du auf das Buch gekommen?",
            "— Praktisch, wenn man solche Kolleginnen hat. Wie ist es bei Dir gerade in der Arbeit?",
            "— Soso… ",
            "— Hast Recht. Sollen wir mal was bestellen? Da hinten ist die Kellnerin.",
            "— Entschuldigung? Guten Tag! Wir hätten gerne zwei Kännchen Milchkaffee, bitte. Und ich hätte gerne ein Stück Himbeerkuchen dazu.",
            "— Warst Du eigentlich schonmal in diesem neuen Café da vorne an der Ecke?",
            "— Doch, das hat erst vor ein paar Wochen aufgemacht.",
            "— Ich finde schon, die haben selbstgebackene Kuchen und die Bedienung war wirklich sehr freundlich, als ich dort war.",
            "— Warum nicht?"
    };
    /**
     * Russian translation of web1, index for index.
     */
    String[] web2 = {
            "— Привет!",
            "— Ну, как дела?",
            "— О, сожалею. Тогда поправляйся. Садись же.",
            "— Нет, только сейчас пришел. К счастью, удалось найти место для парковки.",
            "— Нет, официантка еще не пришла.",
            "— Не много. Но я был в кино. Позавчера.",
            "— Новый фильм братьев Коэн.",
            "— Ты должен посмотреть. Это действительно прекрасный фильм.",
            "— Правда? Звучит хорошо. Я знаю автора?",
            "— И как ты натолкнулся на эту книгу?",
            "— Полезно иметь таких коллег. Как, кстати, работа?",
            "— Так-так…",
            "— Ты прав. Закажем что-нибудь? Позади официантка.",
            "— Простите? Добрый день! Мы хотели бы заказать  два кофейника кофе с молоком, пожалуйста. И я хотел бы заказать кусок малинового торта",
            "— Ты когда-нибудь был в этом новом кафе впереди на углу улицы?",
            "— Нет, оно открылось пару недель назад.",
            "— Мне нравится, они сами пекут выпечку и  персонал был действительно очень приветлив, когда я там был.",
            "— Почему бы и нет?"
    };
    /**
     * German lines of the second speaker; the last entry is a tab because web1 closes the
     * dialogue, and the padding keeps all four arrays at 18 entries.
     */
    String[] web3 = {
            "— Hallo!",
            "— Ach, ganz gut. Ich hab Halsweh. Hoffentlich werde ich nicht krank.",
            "— Danke. Bist Du schon lange hier? ",
            "— Glück gehabt. Hast Du schon bestellt? ",
            "— Ok. Und, was gibt’s Neues?",
            "— Was hast Du Dir angeschaut? ",
            "— Von dem hab ich noch gar nichts gehört.",
            "— Danke für den Tipp! Ich muss aber erst noch mein Buch zu Ende lesen, das ist gerade so spannend, dass ich gar keine Lust habe, etwas anderes zu machen. ",
            "— Glaube ich nicht. Das ist ein ganz unbekannter japanischer Schriftsteller.",
            "— Das hat mir eine Kollegin empfohlen.",
            "— Eigentlich ziemlich ruhig. Nicht viel los. Der Chef ist im Urlaub, und wir können mehr oder weniger machen, was wir wollen.",
            "— Naja, ganz so ist es natürlich nicht. Ich mache schon die wichtigsten Sachen. Aber ich lasse mich halt nicht stressen. ",
            "— Ja, klar. Wink ihr mal. ",
            "— Oh ja, ich auch. Danke schön! ",
            "— Nein, ist da ein neues Café? Ist mir gar nicht aufgefallen. ",
            "— Und, lohnt es sich?",
            "— Klingt gut. Wir können uns ja nächstes Mal dort treffen. ",
            "\t"
    };
    /**
     * Russian translation of web3, index for index, padded with the same tab.
     */
    String[] web4 = {
            "— Привет!",
            "— А, все хорошо.  У меня болит в горле. Надеюсь, я не заболею.",
            "— Спасибо. Ты давно тут?",
            "— Повезло. Ты уже сделал заказ?",
            "— Окей. Что нового?",
            "— Что ты смотрел?",
            "— Я о нем еще ничего не слышал.",
            "— Спасибо за совет. Но вначале я должен дочитать мою книгу, она так затягивает, что мне не интересно заниматься чем-либо другим.",
            "— Не думаю. Это совершенно неизвестный  японский писатель.",
            "— Мне посоветовала одна коллега.",
            "— Собственно говоря, довольно спокойно. Начальник в отпуске, и мы можем работать больше или меньше, как захотим.",
            "— Ну, это не прям так. Важные вещи я все же делаю. Но я не испытываю стресс.",
            "— Да, конечно. Подзови ее.",
            "— О, я бы тоже. Большое спасибо!",
            "— Нет, это новое кафе? Я совсем не удивлен.",
            "— И как, хорошее?",
            "— Звучит хорошо. Мы могли бы в следующий раз сходить туда.",
            "\t"
    };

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

        tit.setText("Диалог на немецком с переводом и аудио «Im Café» (В кафе)");

        // MediaPlayer.create returns an already prepared player, so the play button can call start
        // without a separate prepare step.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dia2);
        seekbar = findViewById(R.id.seekBar);
        // the seek bar is new on every creation, so its maximum has to be set again
        oneTimeOnly = 0;
        seekbar.setClickable(false);
        // Pause stays off until play has started the player; after that the two buttons swap
        // enabled states on each press, so only the valid action can be pressed.
        pauseButton.setEnabled(false);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"Playing",Toast.LENGTH_SHORT).show();
                mediaPlayer.start();
                // Duration is read after start on every press, but the bar's maximum is taken from
                // it only on the first press of this instance, guarded by oneTimeOnly.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();
                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;
                }
                seekbar.setProgress((int)startTime);
                // Starts the 100 ms tick that keeps startTime and the bar current; each tick then
                // schedules the next one itself.
                myHandler.postDelayed(UpdateSongTime,100);
                pauseButton.setEnabled(true);
                playButton.setEnabled(false);
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"Paused",Toast.LENGTH_SHORT).show();

                mediaPlayer.pause();
                pauseButton.setEnabled(false);
                playButton.setEnabled(true);
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips only if the target stays within the track: with startTime 12000 and
                // finalTime 60000 the target 17000 passes and the player seeks there, while within
                // five seconds of the end the Error toast shows and the position does not change.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),"(00:05)->",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getApplicationContext(),"Error",Toast.LENGTH_SHORT).show();
                }
            }
        });

        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target must be strictly above zero: from 3000 the target -2000 fails and
                // shows Error, and from exactly 5000 the target 0 also fails, so a backward skip
                // never lands on the very start.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),"<-(00:05)",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getApplicationContext(),"Error",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The four arrays go to CustomList in the order first speaker German, first speaker
        // Russian, second speaker German, second speaker Russian.
        final CustomList adapter = new CustomList (Main18Activity.this, web1, web2, web3, web4);
        list=findViewById(R.id.list);
        list.setAdapter(adapter);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Closing the ad ends the activity, so a back press that showed the ad still leads to
        // leaving the screen.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
    ListView list;

    /**
     * Each run reads the player position into startTime and the bar, then posts itself again 100
     * ms later, so once started the loop keeps running until onDestroy removes it.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            seekbar.setProgress((int)startTime);
            myHandler.postDelayed(this, 100);
        }
    };

    /**
     * Static, so onCreate clears it for each new instance, whose first play then sets the maximum
     * of its own seek bar.
     */
    public static int oneTimeOnly = 0;


    @Override
    public void onBackPressed() {
        // When the ad is ready, the back press only shows it and finishing waits for onAdClosed;
        // otherwise the default back handling closes the screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike back, up calls finish right after show, whether or not an ad was ready.
        if(item.getItemId() == android.R.id.home){
            if(interstitialAd.isLoaded()){
                interstitialAd.show();}
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The seek bar loop and the player end with the screen.
        myHandler.removeCallbacks(UpdateSongTime);
        // Release comes after removing the callback, because a tick that ran afterwards would call
        // getCurrentPosition on a released player.
        mediaPlayer.release();
        super.onDestroy();
    }
}
