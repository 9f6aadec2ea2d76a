/*
 * A screen for one German dialogue: it shows the German lines with their Russian translations in a
 * list, plays the matching audio track, and shows an interstitial ad when the user leaves.
 * onCreate wires the views, the player, the adapter and the ad. The play, pause, forward and
 * rewind buttons share the player and the startTime and finalTime fields. While the screen lives,
 * a Handler runnable copies the player position into startTime and the seek bar every 100 ms. Back
 * and the action-bar up arrow show the ad if it has loaded; closing the ad finishes the screen.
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
 * Each instance owns its MediaPlayer and its polling loop, and releases them in onDestroy.
 */
public class Main21Activity extends AppCompatActivity {

    ListView list;
    private MediaPlayer mediaPlayer;
    /**
     * startTime holds the playback position in milliseconds. The polling runnable and the play,
     * forward and rewind handlers all update it, and the forward and rewind checks read it.
     */
    private double startTime = 0;
    /**
     * Set to the track duration in milliseconds on each play press. It stays 0 until the first
     * press, so forward reports Error before playback has started.
     */
    private double finalTime = 0;
    private Handler myHandler = new Handler();
    /**
     * The 5000 ms skip matches the five seconds shown in the "(00:05)" toasts. rewind uses the
     * same amount through backwardTime.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private SeekBar seekbar;
    private TextView titleView;
    private Button playButton, pauseButton, forwardButton, rewindButton;
    /**
     * This field is static, so all instances share it. onCreate resets it, so the new seek bar
     * gets its maximum on the first play press.
     */
    public static int oneTimeOnly = 0;




    /**
     * German lines of the first speaker. web2 holds their Russian translations at the same
     * indices, and both arrays have seven entries.
     */
    String[] web1 = {
            "— Hallo Jack! Lange nicht gesehen! Wie geht es Dir denn?",
            "— Ach, ich bin zufrieden. Wie lange haben wir uns nicht gesehen? 15 Jahre? Stell Dir vor, ich arbeite immer noch in der gleichen Firma wie damals. Und Du? Lebst Du hier in Berlin?",
            "— Da sage ich nicht nein! Ich erinnere mich noch dass Du damals schwer verliebt warst in eine blonde Studentin. Habt Ihr noch Kontakt?",
            "— Ich habe mittlerweile drei Kinder, zwei Mädchen und einen Jungen. Sie gehen alle schon in die Schule. Ich bin aber allein erziehend, ich habe mich vom Vater der Kinder getrennt. Aber wir sind noch befreundet und er kümmert sich um die Kleinen. Lebst Du gerne in den USA? Gibt es etwas, das Du vermisst oder das in Deutschland besser war?",
            "— Das Schlimmste ist aber: Keinerlei Nachtleben. Oder keine Kneipen, in denen man nach der Arbeit ein gutes Bier trinken kann. Klar, es gibt in Tennessee schon Bars, aber die Atmosphäre ist nicht die Gleiche wie hier in einer Kneipe. Na ja… Aber ‘mal eine persönliche Frage: Wie lange bist Du denn schon getrennt? Wie sind deine Kinder mit der Trennung umgegangen? Erzählst du mir mehr über deine Kinder?",
            "— Ich habe leider keine Kinder – obwohl ich gerne welche hätte. Vielleicht eines Tages. Aber momentan habe ich ja nicht einmal eine Partnerin. Ich würde aber schon gerne heitraten und Kinder haben, ich bin da echt altmodisch. Im Moment verbringe ich viel Zeit mit meinen Eltern, ihnen geht es gesundheitlich nicht gut.",
            "— Gerne."
    };

    String[] web2 = {
            "— Привет Джек! Давно не виделись! Как твои дела?",
            "— А, все отлично. Как долго мы не виделись? 15 лет? Представь себе,  я работаю все в той же самой фирме, как и раньше. А ты? Ты живешь здесь, в Берлине?",
            "— От такого я не могу отказаться. Я помню, ты тогда еще был влюблен в светловолосую студентку. Вы еще общаетесь?",
            "— Теперь у меня трое детей, две девочки и мальчик. Они все ходят в школу. Но я не замужем, мы разошлись с отцом детей. Но мы все еще друзья, и он заботится о малышах. Тебе нравится жить в США? Есть ли то, почему ты скучаешь или в Германии было лучше?",
            "— Хуже всего то, что ночной жизни нет. Или нет пабов, где можно выпить хорошего пива после работы. Конечно, в Теннесси есть бары, но атмосфера здесь не такая, как в пабе. Ну … Но личный вопрос: как долго вы не вместе? Как ваши дети справились с разлукой? Ты расскажешь мне побольше о своих детях?",
            "— У меня, к сожалению, нет детей – хотя я был бы очень рад детям. Может быть, однажды. Но в настоящее время я один. Но я хотел бы жениться и иметь детей, я действительно старомоден. Сейчас я провожу много времени со своими родителями, у них плохое самочувствие",
            "— С удовольствием."
    };

    /**
     * German lines of the second speaker. web4 holds their Russian translations at the same
     * indices, and each array has seven entries.
     */
    String[] web3 = {
            "— Hallo Annik, mir geht es gut, danke! Es ist wirklich toll, dich wieder zu sehen. Wie geht’s Dir? Und was machst Du?",
            "— Du hast recht: Es ist mindestens 15 Jahre her, seit wir uns das letzte Mal gesehen haben. Ich bin gerade zu Besuch in Berlin, ich mache hier eine Weiterbildung. Ich weiß nicht, ob Du Dich daran erinnerst, dass ich ja für BASF arbeite. Die Firma hat mich nach Amerika versetzt, also bin ich umgezogen. Ich lebe jetzt in einer kleinen Stadt in Tennessee. Wir müssen unbedingt Essen gehen, während ich in Berlin bin. Hast du Zeit? Ich zahle!",
            "— Ja, wir waren drei Jahren zusammen. Sie fehlt mir immer noch sehr. Aber sie hat mich nicht geliebt. Sie wollte reisen und keine Kinder haben. Also ist sie Flugbegleiterin geworden, stell Dir vor! Ich glaube, sie ist es immer noch. Aber mir hat das schon das Herz gebrochen, als wir uns getrennt haben. Es hat mich einige Jahre gekostet, über den Liebeskummer weg zu kommen. Jetzt ist das alles vorbei. Ist ja schon lange her. Und Du?",
            "— Ja, Das Leben in Amerika ist gut. Meistens sind die Leute nett und das Wetter ist dort, wo ich wohne, milder als in Deutschland. Da, wo ich wohne, herrscht sehr gutes Wetter – es gibt einen zu heißen Monat, einen zu kalten Monat aber die anderen Monate haben alle angenehme Temperaturen. Das Gebirge ist wunderschön, aber Schnee gibt’s im Winter nur selten. Da ist’s in den Alpen schon zuverlässiger. Mein größtes Problem ist die Sprache: Der Dialekt in der Gegend ist echt sehr schwer zu verstehen. Man nennt das “Hillbilly-Southern English”.",
            "— Wir haben uns vor vielen Jahren getrennt, als die Kinder noch klein waren. Sie kennen es also nicht anders – und da wir Freunde geblieben sind, ist es kein großes Problem. Aber es ist natürlich anstrengend! Meine jüngste Tochter ist 6 Jahre alt, sie wurde gerade eingeschult. Mein Sohn ist 9, er ist ein typischer Junge, liebt Dinosaurier und Piraten. Und meine älteste Tochter ist schon 14, sie ist also ein Teenager! Unglaublich, oder? Lebst du allein oder hast Du wieder eine Partnerin?",
            "— Oh, das tut mir leid! Aber ich merke schon, wir haben uns viel zu erzählen. Komm, lass uns gleich etwas essen gehen und in Ruhe weiterreden!",
            "— Super. Dann komm mit, da hinten ist mein Lieblings-Inder!"
    };

    String[] web4 = {
            "— Привет, Анник, у меня все хорошо, спасибо! Как здорово снова тебя видеть. Как твои дела? И чем ты занимаешься?",
            "— Ты права: прошло 15 лет с того момента, как мы виделись последний раз. Я в Берлине в гостях, я здесь на курсах повышения квалификации. Я не знаю, помнишь ли ты, что я работаю в BASF. Фирма перевела меня в Америку, и я переехал. Я живу сейчас в маленьком городе в штате Теннесси. Нам непременно следует пойти покушать, пока я в Берлине. У тебя есть время? Я плачу!",
            "— Да, мы были 3 года вместе. Мне ее до сих пор очень не хватает. Но она меня не любила. Она хотела путешествовать и не хотела детей. И она стала, представь себе, проводницей! Думаю, она до сих пор ей работает. Но у меня было разбито сердце, когда мы расстались. Мне потребовалось несколько лет, чтобы забыть ее. Но сейчас все позади. Прошло много времени. А как у тебя с этим?",
            "— Да, жизнь в Америке хорошая. В большинстве случаев люди милые, а  климат мягче там, где я живу, чем в Германии. Там, где я живу, очень хорошая погода – один месяц слишком жаркий, один месяц слишком холодный, но во все остальные месяца температура приятная. Горы прекрасны, но зимой редко идет снег. Это больше относится к Альпам. Моя самая большая проблема — это язык: диалект в этом районе действительно трудно понять. Он называется “Hillbilly-Southern English”.",
            "— Мы разошлись много лет назад, когда дети еще были маленькие. Таким образом, они и не знают, как может быть по-другому — и так как мы остались друзьями, это не очень большая проблема. Но это конечно трудно! Моей младшей дочери 6 лет, она только что пошла в школу. Моему сыну 9 лет, он обычный мальчик, любит динозавров и пиратов. А моей старшей дочери уже 14 лет, она подросток! Невероятно, правда? Ты живешь один или ты снова начал встречаться?",
            "— О, мне очень жаль! Но я понимаю, что нам есть о чем поговорить. Давай что-нибудь покушаем прямо сейчас и продолжим говорить спокойно!",
            "— Отлично. Пойдем, там сзади моя любимая индийская кухня!"
    };



    /**
     * Loaded once in onCreate. onBackPressed and onOptionsItemSelected read it, and its listener
     * finishes the activity when the ad closes.
     */
    InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main17);

        // Enables the up arrow, which arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        playButton = findViewById(R.id.button);
        pauseButton = findViewById(R.id.button2);
        forwardButton = findViewById(R.id.button3);
        rewindButton = findViewById(R.id.button4);

        //Заголовок
        titleView = findViewById(R.id.tit);
        titleView.setText("Диалог на немецком с переводом и аудио «Ein Treffen alter Freunde» (Встреча старых друзей)");

        // MediaPlayer.create returns a player that is already prepared, so the play handler can
        // call start with no prepare step.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.dia5);
        seekbar = findViewById(R.id.seekBar);
        // The bar only shows progress driven by code; no listener moves the player from it.
        seekbar.setClickable(false);
        // the seek bar is new on every creation, so its maximum has to be set again
        oneTimeOnly = 0;
        // Play and pause enable each other in turn, so only one of the two can be pressed at any
        // time, starting with play.
        pauseButton.setEnabled(false);

        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Playing", Toast.LENGTH_SHORT).show();
                mediaPlayer.start();


                // getDuration gives the length in milliseconds; getCurrentPosition gives where
                // playback resumes, 0 on the first press.
                finalTime = mediaPlayer.getDuration();
                startTime = mediaPlayer.getCurrentPosition();


                // The maximum is set once. For a 120000 ms track the bar runs from 0 to 120000, in
                // the same unit as the progress values.
                if (oneTimeOnly == 0) {
                    seekbar.setMax((int) finalTime);
                    oneTimeOnly = 1;

                }


                seekbar.setProgress((int) startTime);
                // Starts the 100 ms polling loop that keeps startTime and the bar in step with the
                // player.
                myHandler.postDelayed(UpdateSongTime, 100);
                pauseButton.setEnabled(true);
                playButton.setEnabled(false);



            }




        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Paused", Toast.LENGTH_SHORT).show();

                // pause keeps the current position, so the next play press resumes from there, not
                // from the start.
                mediaPlayer.pause();
                pauseButton.setEnabled(false);
                playButton.setEnabled(true);
            }
        });



        forwardButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Skips only if the target stays inside the track. With finalTime 120000,
                // startTime 10000 seeks to 15000, but startTime 117000 gives 122000 and shows
                // Error.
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

                // The target must be strictly positive. startTime 5200 seeks to 200, but exactly
                // 5000 gives 0 and shows Error, the same as any position under five seconds.
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "<-(00:05)", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }



        });

        // The adapter receives the four arrays in this order: the first speaker's German and
        // Russian lines, then the second speaker's German and Russian lines.
        CustomList adapter = new
                CustomList(Main21Activity.this, web1, web2, web3, web4);
        list=findViewById(R.id.list);
        list.setAdapter(adapter);



        //РЕКЛАМА
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad loads while the user reads and listens, so it can be ready by the time the user
        // leaves.
        interstitialAd.loadAd(adRequest);



        // Showing the ad takes the place of the normal back action, so closing the ad has to
        // finish the activity itself.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();

            }
        });
    }

    /**
     * If no ad has loaded yet, back works as usual and the screen closes with no ad.
     */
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
                // The up arrow shows the ad if it has loaded, then finishes the screen in either
                // case; it does not wait for onAdClosed.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.show();

                }
                finish();
                break;
        }
        // For home this still passes on the result of the superclass, and any other item goes
        // straight to the superclass.
        return super.onOptionsItemSelected(item);
    }






    /**
     * Runs on the main thread through myHandler and posts itself again every 100 ms. Once started,
     * it keeps running while paused, leaving the bar where it stopped, until onDestroy removes it.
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
        // The player is released only after the callbacks are removed, so no queued tick can read
        // the position of a released player.
        mediaPlayer.release();
        super.onDestroy();
    }
}
