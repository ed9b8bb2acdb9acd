/*
 * Runs an asteroid-shooting game as a MIDlet whose three canvases keep all their state in fields
 * of the one MIDlet object. A timer task ticks every 80 ms, or every 30 ms from level 3. On each
 * tick it calls the menu canvas's scroll1, or the game canvas's scroll when screen is 10; each of
 * those repaints, and the game's paint then moves the ship, asteroids and bullets. Key handlers
 * only set flags that the next tick or paint acts on. A game ends in a Gameover canvas that stores
 * score/10 as one byte in a record store, which the Top Score screen reads back.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.sound.SoundListener;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Every game and menu value is a package field here, so Intro, GameCanvas, Gameover and FieldMover
 * share one set of values through their outer reference; a canvas constructor resets state by
 * writing these fields, not fields of its own.
 */
public class Asteroid extends MIDlet implements SoundListener
{
    
    Display display;
    Intro intro ;
    GameCanvas gameCanvas;
    /**
     * Built fresh by each End call.
     */
    Gameover gameover;
    /**
     * Replaced together with timer by startTimer, since a TimerTask can be scheduled only once.
     */
    FieldMover mover=new FieldMover(this);
    /**
     * Cancelled by pauseApp, destroyApp, Gameover and the game's life check; a cancelled Timer
     * takes no new tasks, which is why startTimer builds a fresh one.
     */
    Timer timer = new Timer();
    public Image imgjoy,imggameover,imgintro;
    public Image imgbg;
    /**
     * The game's only clock: run executes on the Timer's thread, while the paint it triggers
     * through repaint runs later on the display thread, and both read and write the same outer
     * fields.
     */
    static class FieldMover extends TimerTask
    {
        private final Asteroid outer;
        FieldMover(Asteroid outer) {
            this.outer = outer;
        }
        
        public void run()
        {
            
            // Screen 10 means play; every other code, including the loading bar, menu and info
            // pages, is driven by the intro canvas.
            if(outer.screen==10)
                outer.gameCanvas.scroll();
            else
                outer.intro.scroll1();
        }
    }
    
    /**
     * Blink counter for the title screen; paint raises it to 11 and then sets it back to 0.
     */
    int introcnt;
    //Game variables
    int w;
    int h;
    /**
     * rocket is the ship heading 1..16, matching img1..img16; dir1..dir16 mark which heading each
     * of the three bullet slots flies; game is 1 while the ship lives and 0 while it explodes;
     * life starts at 5; pressed, left and right hold thrust and turning while their keys are down;
     * up allows firing; top lets paint move bullets; first and second count hits on asteroids 1
     * and 2 toward a respawn at 7; end and end1 make each level change happen once per game.
     */
    int game1,gameend,score, first,second,rnd, end,end1,pressed,up,level,cnt1,game,life,left,right,top,down,rocket,dir1,dir2,dir3,dir4,dir5,dir6,dir7,dir8,dir9,dir10,dir11,dir12,dir13,dir14,dir15,dir16,xbul1,ybul1,xbul2,ybul2,xbul3,ybul3,rcktx,rckty;
    int asx,asy;
    /**
     * Asteroid 1's pieces: asx1/asy1 is the whole rock and, after the first hit, one half; asx2 is
     * the other half; asx3 and asx4 are the small pieces split off the asx1 and asx2 halves.
     */
    int asx1,asx2,asx3,asx4,asy1,asy2,asy3,asy4;
    /**
     * The bsx fields are the same four pieces of asteroid 2. hit and hits are 0 while a rock is
     * whole and 1 once halved; hit1, hit2, hits1 and hits2 are 0 while a half is in one piece and
     * 2 once it has split into two small pieces.
     */
    int bsx1, bsx2, bsx3, bsx4, bsy1, bsy2, bsy3, bsy4, hit, hit1, hit2, hit3, hits, hits1, hits2;
    public Image img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11,img12,img13,img14,img15,img16;
    public Image imgfire1, imgfire2, imgfire3;
    boolean press = false;
    
    /**
     * One image per stage of asteroid 1: imgas1 whole, imgas22 and imgas2 the halves at asx2 and
     * asx1, imgas3/imgas33 and imgas333/imgas3333 the two small pairs; several of them load the
     * same file.
     */
    public Image imgas1, imgas2, imgas22, imgas3, imgas33,imgas333,imgas3333;
    /**
     * The same stages for asteroid 2, drawn at the bsx positions.
     */
    public Image imgbs1, imgbs2, imgbs22, imgbs3, imgbs33,imgbs333,imgbs3333;
    public Image imgas4;
    
    //Bullets
    public Image imgbullet1,imgbullet2,imgbullet3;
    
    Command cmExit,cmStart,cmHelp,cmScore,cmPlayAgain,cmSynopsis;
    Random random;
    //Menu variables
    public Image imgmenu;
    /**
     * Screen codes: 0 loading bar, 1 title, 2 menu, 3 story, 4 controls, 5 top score, 6 exit, 10
     * play. selectno is the highlighted menu row 1..6 and selecty its y; up1, down1 and fire are
     * one-shot key flags that scroll1 consumes; delay is set to 5 by the title screen.
     */
    int screen,count,delay,selectx,selecty,selectno,up1,down1,fire;
    /**
     * 0 means sound on: the menu then reads "Sound(on)", and both Sound() and the explosion play
     * tones; 1 silences them.
     */
    int sound=0;
    
    
    //RMS
    static final String DBNAME = "Asteroid";
    /**
     * Set true by each GameCanvas constructor and cleared after Gameover's first paint, so the
     * record store is checked once per finished game.
     */
    public boolean  highscorecheck = true;
    /**
     * Holds what HighScore returned: true when this game's score/10 replaced the stored value.
     */
    public boolean highscoretext = false;
    
    //Sound Variables
    byte[] sound1Bytes = hexToBytes("024A3A48C4C404000F2A939049A824E40000");
    Sound sound1 = new Sound(sound1Bytes, Sound.FORMAT_TONE);
    
    //Sound Variables
    byte[] sound2Bytes = hexToBytes("024A3A6589C99585ADCDA1A5C004001B1CA335594A289D12528935451B8800");
    /**
     * sound2 plays during the first frames of the ship's explosion.
     */
    Sound sound2 = new Sound(sound2Bytes, Sound.FORMAT_TONE);
    
    
    /**
     * Intro's constructor runs before GameCanvas's and both write shared fields, so the later
     * writes win: rocket is 0 after Intro and 1 after GameCanvas.
     */
    public Asteroid()
    {
        
        intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
        display = Display.getDisplay(this);
    }
    
    /**
     * Draws each non-play screen by its screen code in paint, and in scroll1 turns the key flags
     * set by keyPressed into selection moves and screen changes once per tick.
     */
    public static class Intro extends FullCanvas
    {
        private final Asteroid outer;
        
        /**
         * Puts the menu highlight on row 1 (selectno 1, y 25) and clears every key flag.
         */
        public Intro(Asteroid outer)
        {
            this.outer = outer;
            

                
                outer.rocket = 0;
                outer.count = 0;
                outer.up = 0;
                outer.down = 0;
                outer.right = 0;
                outer.left = 0;
                outer.fire = 0;
                outer.sound=0;
                outer.selectx = 0;
                outer.selecty = 25;
                outer.selectno = 1;
        }
        
        
        /**
         * Draws the page for the current screen code; screens 0, 6 and 10 also change state here
         * rather than in scroll1.
         */
        public void paint(Graphics g)
        {
            DirectUtils.getDirectGraphics(g);
            // Counts paints on every screen, but only screen 0 reads it, as the progress of its
            // loading bar.
            outer.count++;
            if (outer.screen == 0)
            {
                outer.delay++;
                g.setColor(255, 0, 0);
                // A red 105 px track with a black fill of count*5 px over it: at count 3 the fill
                // is 15 px.
                g.fillRect(15, 86, 105,8);
                g.setColor(0, 0, 0);
                g.fillRect(15, 86, outer.count * 5,8);
                
                outer.delay = 0;
                // The sixth paint (count 6) moves on to the title screen and clears both counters.
                if (outer.count >5)
                {
                    outer.screen = 1;
                    outer.count = 0;
                    outer.delay = 0;
                }
                g.drawImage(outer.imgintro,0,0,Graphics.TOP | Graphics.LEFT);
            }
            
            else if(outer.screen==1)
            {
                g.drawImage(outer.imgintro,0,0,Graphics.TOP | Graphics.LEFT);
                outer.introcnt++;
                // The blink image is hidden when introcnt is a multiple of 5; introcnt runs 1..11
                // before its reset, so it is hidden on the 5th and 10th paint of each 11-paint
                // cycle.
                if(outer.introcnt%5!=0)
                {
                    g.drawImage(outer.imgjoy, 5, 115, Graphics.TOP | Graphics.LEFT);
                }
                if(outer.introcnt>10)
                {
                    outer.introcnt=0;
                }
                // scroll1's first fire branch tests delay == 5, so this marks the title screen as
                // up, and the next fire opens the menu.
                outer.delay = 5;
            }
            else if(outer.screen == 2)
            {
                g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);
                g.setColor(0xFFCC00);
                // Highlight bar for the selected row; rows are 10 px apart from y 25, so row n
                // sits at 15 + 10n, for example row 4 at 55.
                g.fillRect(outer.selectx + 3,outer.selecty,100,8);
                g.setColor(0);
                
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
                        Font.SIZE_SMALL));
                // Row 1 reads Continue2play while game1 is 1, which GameCanvas.paint sets and
                // Gameover clears; otherwise it reads Play Again after a game over (gameend 1) or
                // Start2Play before the first game.
                if(outer.gameend == 1)
                {
                    if (outer.game1 == 1)
                    {
                        g.drawString("Continue2play",20,25,Graphics.TOP | Graphics.LEFT);
                        
                    }
                    else
                    {
                        g.drawString("Play Again",20,25,Graphics.TOP |
                                Graphics.LEFT);
                    }
                }
                if(outer.gameend != 1)
                {
                    if (outer.game1 == 1)
                    {
                        g.drawString("Continue2play",20,25,Graphics.TOP | Graphics.LEFT);
                        
                    }
                    else
                    {
                        g.drawString("Start2Play",20,25,Graphics.TOP |
                                Graphics.LEFT);
                    }
                }
                g.drawString("Game2play",20,35,Graphics.TOP | Graphics.LEFT);
                g.drawString("How2play",20,45,Graphics.TOP | Graphics.LEFT);
                // The label shows the current state, and choosing the row flips it in scroll1.
                if(outer.sound == 0)
                {
                    g.drawString("Sound(on)",20,55,Graphics.TOP |
                            Graphics.LEFT);
                }
                else
                {
                    g.drawString("Sound(off)",20,55,Graphics.TOP |
                            Graphics.LEFT);
                }
                
                g.drawString("Top Score",20,65,Graphics.TOP | Graphics.LEFT);
                g.drawString("Exit",20,75,Graphics.TOP | Graphics.LEFT);
            }
            else if(outer.screen == 3)
            {
                g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);
                g.setColor(0);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
                        Font.SIZE_MEDIUM));
                
                g.drawString("Game2play ", getWidth()/2, 20,Graphics.TOP|Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                g.drawString("A drifting asteroid has",5,40,Graphics.TOP | Graphics.LEFT);
                g.drawString("hit you. As you drift,",5,52,Graphics.TOP | Graphics.LEFT);
                g.drawString("you have only a few jet",5,64,Graphics.TOP | Graphics.LEFT);
                g.drawString("rockets to propel",5,76,Graphics.TOP | Graphics.LEFT);
                g.drawString("yourself and shoot",5,88,Graphics.TOP | Graphics.LEFT);
                g.drawString("against the onslaught.",5,100,Graphics.TOP | Graphics.LEFT);
                
            }
            else if(outer.screen == 4)
            {
                g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);
                g.setColor(0);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
                        Font.SIZE_MEDIUM));
                g.drawString("How2play", getWidth() / 2,20,Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                g.drawString("Move anticlockwise:LEFT",5,40,Graphics.TOP |
                        Graphics.LEFT);
                g.drawString("or key 4.Move clockwise:",5,52,Graphics.TOP |
                        Graphics.LEFT);
                g.drawString("RIGHT or key 6. Move",5,64,Graphics.TOP |
                        Graphics.LEFT);
                g.drawString("forward:UP or key 2.",5,76,Graphics.TOP |
                        Graphics.LEFT);
                g.drawString("Shoot:key 5.",5,88,Graphics.TOP | Graphics.LEFT);
                
            }
            else if(outer.screen == 5)
            {
                g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);
                g.setColor(0);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,
                        Font.SIZE_SMALL));
                // The record holds score/10 as a signed byte; masking with 0xFF reads it as 0..255
                // before scaling back by 10, so a stored -56 shows as 200 * 10 = 2000.
                g.drawString("High Score "+((outer.HighScoreDisplayDB() & 0xFF) * 10),
                        getWidth() / 2,25,Graphics.TOP | Graphics.HCENTER);
                // The message follows score, the last or current game's score, not the stored
                // best; score is reset only when a GameCanvas constructor runs.
                if(outer.score<500)
                {
                    g.drawString("You still havent made",getWidth()/2,40,Graphics.TOP|Graphics.HCENTER);
                    g.drawString("it spaceman",getWidth()/2,55,Graphics.TOP|Graphics.HCENTER);
                }
                else if(outer.score>=500)
                {
                    g.drawString("You have beaten the ",getWidth()/2,40,Graphics.TOP|Graphics.HCENTER);
                    g.drawString("rocks!! Question is, ",getWidth()/2,55,Graphics.TOP|Graphics.HCENTER);
                    g.drawString("can you improve?",getWidth()/2,70,Graphics.TOP|Graphics.HCENTER);
                }
                
            }
            else if(outer.screen == 6)
            {
                // notifyDestroyed does not make the platform call destroyApp, so destroyApp is
                // called here first to cancel the timer.
                outer.destroyApp(false);
                outer.notifyDestroyed();
            }
            else if(outer.screen == 10)
            {
                // gameend is 1 only after a Gameover, so the game state is rebuilt once per
                // replay. The canvas object built there is not kept; the display keeps showing the
                // existing gameCanvas, whose shared state has just been rewritten.
                if(outer.gameend==1)
                {
                    // Resets the shared game state for a new round
                    new Asteroid.GameCanvas(outer);
                    outer.gameend=0;
                }
                // Once the game canvas is current, this paint stops running, and FieldMover
                // already calls gameCanvas.scroll because screen is 10.
                outer.display.setCurrent(outer.gameCanvas);
            }
            
        }
        /**
         * Called by FieldMover once per tick whenever screen isn't 10. The fire branches form one
         * else-if chain, so at most one action happens per tick. A fire press that matches no
         * branch stays set: one made during the loading bar is acted on once the title screen has
         * set delay to 5.
         */
        public void scroll1()
        {
            // up1 and down1 are one-shot flags from keyPressed, cleared every tick whether or not
            // the highlight moved. selectno stays in 1..6, and each
            // step moves the highlight 10 px, matching the menu row spacing (selecty 25 for row 1
            // up to 75 for row 6).
            if(outer.up1 == 1 && outer.screen == 2 && outer.selectno > 1)
            {
                outer.selectno--;
                outer.up1=0;
                outer.selecty -= 10;
            }
            if(outer.down1 == 1 && outer.screen == 2 && outer.selectno < 6)
            {
                outer.selectno++;
                outer.down1=0;
                outer.selecty += 10;
            }
            outer.up1 = 0;
            outer.down1 = 0;
            // Clearing delay keeps later ticks on the menu out of this branch.
            if(outer.fire == 1 && outer.delay == 5)
            {
                outer.screen = 2;
                outer.delay = 0;
                outer.fire = 0;
            }
            else if(outer.fire == 1 && outer.screen == 2 && outer.selectno == 1)
            {
                // With screen 10, the next paint hands the display to the game canvas, and
                // FieldMover switches to gameCanvas.scroll.
                outer.screen = 10;
                
                outer.fire = 0;
            }
            else if(outer.fire == 1 && outer.screen == 2 && outer.selectno == 2)
            {
                outer.screen = 3;
                outer.fire = 0;
            }
            else if(outer.fire == 1 && outer.screen == 3 && outer.selectno == 2)
            {
                // The info pages 3, 4 and 5 close on fire while selectno still names their row,
                // which holds because up and down move it only on screen 2.
                outer.screen = 2;
                outer.fire = 0;
            }
            
            else if(outer.fire == 1 && outer.screen == 2 && outer.selectno == 3)
            {
                outer.screen = 4;
                outer.fire = 0;
            }
            else if(outer.fire == 1 && outer.screen == 4 && outer.selectno == 3)
            {
                outer.screen = 2;
                outer.fire = 0;
            }
            
            else if(outer.fire == 1 && outer.screen == 2 && outer.selectno == 4 && outer.sound == 0)
            {
                // The two sound branches flip between 0 and 1; only one branch of the chain runs
                // per tick, so the value can't flip back within the same tick.
                outer.sound = 1;
                outer.fire = 0;
            }
            else if(outer.fire == 1 && outer.screen == 2 && outer.selectno == 4 && outer.sound == 1)
            {
                outer.sound = 0;
                outer.fire = 0;
            }
            
            else if(outer.fire == 1 && outer.screen == 2 && outer.selectno == 5)
            {
                outer.screen = 5;
                outer.fire = 0;
            }
            else if(outer.fire == 1 && outer.screen == 5 && outer.selectno == 5)
            {
                outer.screen = 2;
                outer.fire = 0;
            }
            
            else if(outer.fire == 1 && outer.screen == 2 && outer.selectno == 6)
            {
                // fire is left set here; the next paint of screen 6 ends the MIDlet.
                outer.screen = 6;
            }
            // Repaints every tick even with no input, which is what animates the loading bar and
            // the blink.
            repaint();
        }
        
        /**
         * Only records the key, and scroll1 acts on it at the next tick. A flag that is already
         * set is left alone, so repeated presses before that tick count once.
         */
        public void keyPressed(int keyCode)
        {
            switch (getGameAction(keyCode))
            {
                
                case FIRE:
                    if(outer.fire == 0)
                    {
                        outer.fire = 1;
                    }
                    break;
                    
                case UP:
                    if(outer.up1 == 0)
                    {
                        outer.up1 = 1;
                    }
                    
                    break;
                case DOWN:
                    if(outer.down1 == 0)
                    {
                        outer.down1 = 1;
                    }
                    break;
                // Turning keys have no use on the menu pages.
                case LEFT:
                    break;
                    
                case RIGHT:
                    break;
                    
                default:
                    // Left soft key
                    if(keyCode == -6 && outer.fire == 0)
                    {
                        outer.fire = 1;
                    }
                    break;
            }
        }
        
    }
    /*
       RMS Function - If score is greater than highscore from RMS then it 
       Replace the RMS value else wont change.
     */
    public boolean HighScore(int score)
    {
        // Stores the value passed in (the game score divided by 10) as the new best when it beats
        // the stored one, and returns true only in that case.
        byte [] highScoreValue;
        
        try
        {
            // Opening with create true makes the store if it is absent, so the first call works on
            // an empty store.
            RecordStore db = RecordStore.openRecordStore(DBNAME, true);
            
            try
            {
                
                // The best score lives in record 1.
                highScoreValue = db.getRecord(1);
            }
            catch(InvalidRecordIDException irie)
            {
                // A missing record 1 counts as a best of 0.
                highScoreValue=new byte[1];
                highScoreValue[0] = 0;
            }
            // Compares the stored byte and the low 8 bits of score as unsigned values, 0..255,
            // that is, scores up to 2550.
            if((highScoreValue[0] & 0xFF) < (score & 0xFF))
            {
                // The store is deleted and made again, so the new record is the first one added,
                // and the record store numbers the first record 1, where both readers look.
                db.closeRecordStore();
                RecordStore.deleteRecordStore(DBNAME);
                db = RecordStore.openRecordStore(DBNAME, true);
                byte[] record = new byte[1];
                // The cast keeps the low 8 bits: 73 stays 73, while 300 becomes 44.
                record[0] = (byte)score;
                db.addRecord(
                        record, 0, record.length);
                db.closeRecordStore();
                return true;
            }
            db.closeRecordStore();
            
        }
        catch(RecordStoreException rse)
        {
            
        }
        // Reached when the stored best is not lower, or when the record store throws.
        return false;
    }
    
    /*
       RMS Function - Returns the highscore value from RMS
    */
    
    
    public byte HighScoreDisplayDB()
    {
        // Returns the stored byte as it is, possibly negative; the Top Score screen masks it with
        // 0xFF.
        byte [] highScoreValue;
        try
        {
            // With create true, a first call makes an empty store, whose missing record 1 reads as
            // 0 below.
            RecordStore db = RecordStore.openRecordStore(DBNAME, true);
            
            try
            {
                highScoreValue = db.getRecord(1);
                db.closeRecordStore();
                return highScoreValue[0];
            }
            catch(InvalidRecordIDException irie)
            {
                db.closeRecordStore();
                return 0;
            }
            
        }
        catch(RecordStoreException rse)
        {
            // Any other record store failure also reads as 0.
            return 0;
        }
        
        
    }
    /*
       Main Game Canvas
       Handles movement of asteroids, generating bullets, delivering them 
       Calculating Score Handles intersetion b/w credits and asteroids. 
       
     */
    
    public static class GameCanvas extends FullCanvas
    {
        private final Asteroid outer;
        
        /**
         * Sets up a new game in the shared fields: ship centred and heading up, five lives, level
         * 1, score 0, both asteroids whole, all bullets parked. Intro.paint runs it again for each
         * replay and drops the instance it builds.
         */
        public GameCanvas(Asteroid outer)
        {
            this.outer = outer;
            

                
            //-----------------------// Constants //-------------------------//
            outer.highscorecheck = true;
            outer.highscoretext = false;
            // w and h come from this full-screen canvas, and they bound the Move methods, the ship
            // wrap and the bullet limits for the whole run.
            outer.w = getWidth();
            outer.h = getHeight();
            
            //-----------------------// Canvas Object //-------------------------//
            outer.rcktx = (outer.w / 2) - 10;
            outer.rckty = (outer.h / 2);
            
            outer.random = new Random();
            // nextInt may be negative, so % 2 gives -1, 0 or 1, and the <= 0 test takes about
            // three cases in four. It starts asteroid 1 at (0, 30) and asteroid 2 at (80, 0); rnd
            // 1 starts them at (w/2, h) and (w, 0).
            outer.rnd = (outer.random.nextInt()) % 2;
            if(outer.rnd <= 0)
            {
                outer.asx1 = 0;
                outer.asy1 = 30;
                outer.bsx1 = 80;
                outer.bsy1 = 0;
            }
            else if(outer.rnd == 1)
            {
                outer.asx1 = outer.w/2;
                outer.asy1 = outer.h;
                outer.bsx1 = outer.w;
                outer.bsy1 = 0;
            }
            
            
            
            //-----------------------// Initialisations //-------------------------//
            
            outer.rocket = 1;
            outer.hit = 0;
            outer.hit1 = 0;
            outer.hit2 = 0;
            outer.hits = 0;
            outer.hits1 = 0;
            outer.hits2 = 0;
            // game 1 means the ship is alive, end and end1 at 1 mean both level changes are still
            // pending, and up 1 allows firing.
            outer.game = 1;
            outer.end = 1;
            outer.end1 = 1;
            outer.press = false;
            
            outer.score = 0;
            
            // Five lives; each piece touching the ship costs one.
            outer.life = 5;
            outer.level = 1;
            outer.up = 1;
            outer.first = 0;
            outer.second = 0;
            outer.cnt1 = 0;
            
            outer.right = 0;
            outer.left = 0;
            
            //-----------------------// Initialisation Functions Calls //------------//
            
            outer.Bullets();
        }
        
        /*
           Checks the bullets against the asteroids and updates the score.
         */
        
        public void scroll()
        {
            // Called by FieldMover each tick during play. It tests the three bullets against each
            // live piece, scores 10 for a whole rock, 20 for a half and 30 for a small piece, and
            // splits or parks what was hit. All movement is left to paint, so the tests use the
            // positions from the last paint.
            if (outer.hit == 0)
            {
                
                // Whole-rock box: bullet x strictly between asx1-5 and asx1+20, and y between
                // asy1-5 and asy1+15. Halves use +12 by +13, and small pieces +7 by +7 with a 3 px
                // margin.
                if(outer.xbul1> outer.asx1-5 && outer.xbul1 < outer.asx1+20 && outer.ybul1 > outer.asy1-5 && outer.ybul1 < outer.asy1+15)
                {
                    outer.Sound();
                    outer.score = outer.score+10;
                    
                    // Parking the bullet at (-100, h + 100) takes it out of the later tests in
                    // this same tick. Init() then clears this slot's direction flags, so it is not
                    // advanced until it is fired again; the other slots' bullets fly on.
                    outer.xbul1=-100;
                    outer.ybul1 = outer.h + 100;
                    outer.Init();
                    // Hit turns the whole rock into two halves: asx2 at its old spot 5 px lower,
                    // and asx1 shifted 15 right and 5 up.
                    outer.Hit();
                    // A rock takes 7 hits to clear, 1 whole, 2 halves and 4 small pieces; paint
                    // respawns it when first reaches 7.
                    outer.first=outer.first+1;
                }
                if(outer.xbul2 > outer.asx1 - 5 && outer.xbul2 < outer.asx1 + 20 && outer.ybul2 > outer.asy1 - 5 && outer.ybul2 < outer.asy1 + 15)
                {
                    outer.Sound();
                    outer.score = outer.score + 10;
                    
                    outer.xbul2 = -100;
                    outer.ybul2 = outer.h + 100;
                    outer.Init();
                    outer.Hit();
                    outer.first=outer.first+1;
                }
                if(outer.xbul3 > outer.asx1 - 5 && outer.xbul3 < outer.asx1+20 && outer.ybul3 > outer.asy1 - 5 && outer.ybul3 < outer.asy1 + 15)
                {
                    outer.Sound();
                    outer.score = outer.score + 10;
                    
                    outer.xbul3 = -100;
                    outer.ybul3 = outer.h + 100;
                    outer.Init();
                    outer.Hit();
                    outer.first=outer.first+1;
                }
                
            } // if
            else if(outer.hit == 1)
            {
                
                // hit1 tracks the half at asx2; while hit1 is 0 it is one medium piece.
                if(outer.hit1 == 0)
                {
                    
                    if(outer.xbul1 > outer.asx2 - 5 && outer.xbul1 < outer.asx2+12 && outer.ybul1 > outer.asy2 - 5 && outer.ybul1 < outer.asy2 + 13)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        // Splitting this half keeps asx2 as one small piece and places asx4, the
                        // other, 7 px left of it and a few px lower.
                        outer.hit1 = 2;
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        outer.asx4 = outer.asx2 - 7;
                        outer.asy4 = outer.asy2 + 7;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    
                    if(outer.xbul2 > outer.asx2 - 5 && outer.xbul2 < outer.asx2 + 12 && outer.ybul2 > outer.asy2 - 5 && outer.ybul2 < outer.asy2 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul2 = -100;
                        outer.ybul2 = outer.h + 100;
                        outer.hit1 = 2;
                        outer.asx4 = outer.asx2 - 7;
                        outer.asy4 = outer.asy2 + 5;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    
                    if(outer.xbul3 > outer.asx2 - 5 && outer.xbul3 < outer.asx2 + 12 && outer.ybul3 > outer.asy2 - 5 && outer.ybul3 < outer.asy2 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul3 = -100;
                        outer.ybul3 = outer.h + 100;
                        outer.hit1 = 2;
                        outer.asx4 = outer.asx2 - 7;
                        outer.asy4 = outer.asy2 + 5;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                }
                // The two small pieces at asx2 and asx4 are each tested against all three bullets.
                if(outer.hit1 == 2)
                {
                    
                    if(outer.xbul1 > outer.asx2 - 3 && outer.xbul1 < outer.asx2 + 7 && outer.ybul1 > outer.asy2 - 3 && outer.ybul1 < outer.asy2 + 7)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        // A destroyed small piece is parked at a y that its Move method never
                        // changes, below the screen for Movey1 and above it for Movey2, so it
                        // stays off screen and out of the ship test.
                        outer.asx2 = -20;
                        outer.asy2 = outer.h + 30;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    if(outer.xbul1 > outer.asx4 - 3 && outer.xbul1 < outer.asx4 + 7 && outer.ybul1 > outer.asy4 - 3 && outer.ybul1 < outer.asy4 + 7)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        outer.asx4 = -10;
                        outer.asy4 = -50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    
                    if(outer.xbul2 > outer.asx2 - 3 && outer.xbul2 < outer.asx2 + 7 && outer.ybul2 > outer.asy2 - 3 && outer.ybul2 < outer.asy2 + 7)
                    {
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul2 = -100;
                        outer.ybul2 = outer.h + 100;
                        outer.asx2 = -20;
                        outer.asy2 = outer.h + 30;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    if(outer.xbul2 > outer.asx4 - 3 && outer.xbul2 < outer.asx4 + 7 && outer.ybul2 > outer.asy4 - 3 && outer.ybul2 < outer.asy4 + 7)
                    {
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul2= -100;
                        outer.ybul2 = outer.h + 100;
                        outer.asx4 = -30;
                        outer.asy4 = -50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    
                    if(outer.xbul3>outer.asx2-3 && outer.xbul3<outer.asx2+7 && outer.ybul3>outer.asy2-3 && outer.ybul3<outer.asy2+7)
                    {
                        outer.Sound();
                        outer.score=outer.score+30;
                        
                        outer.xbul3=-100;
                        outer.ybul3 = outer.h+100;
                        outer.asx2=-30;
                        outer.asy2=outer.h+50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    if(outer.xbul3>outer.asx4-3 && outer.xbul3<outer.asx4+7 && outer.ybul3>outer.asy4-3 && outer.ybul3<outer.asy4+7)
                    {
                        outer.Sound();
                        outer.score=outer.score+30;
                        
                        outer.xbul3=-100;
                        outer.ybul3=outer.h+100;
                        outer.asx4=-30;
                        outer.asy4=-50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                }
                
                
                // hit2 tracks the half left at asx1 after Hit; it follows the same steps as hit1,
                // with asx3 as its second small piece.
                if(outer.hit2 == 0)
                {
                    
                    if(outer.xbul1 > outer.asx1 - 5 && outer.xbul1 < outer.asx1+12 && outer.ybul1 > outer.asy1 - 5 && outer.ybul1 < outer.asy1 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        outer.hit2 = 2;
                        outer.asx3 = outer.asx1 - 7;
                        outer.asy3 = outer.asy1 + 5;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    
                    if(outer.xbul2 > outer.asx1 - 5 && outer.xbul2 < outer.asx1 + 12 && outer.ybul2 > outer.asy1 - 5 && outer.ybul2 < outer.asy1 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul2 = -100;
                        outer.ybul2 = outer.h + 100;
                        outer.hit2 = 2;
                        outer.asx3 = outer.asx1 - 7;
                        outer.asy3 = outer.asy1 + 5;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    
                    if(outer.xbul3 > outer.asx1 - 5 && outer.xbul3 < outer.asx1 + 12 && outer.ybul3 > outer.asy1 - 5 && outer.ybul3 < outer.asy1 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul3 = -100;
                        outer.ybul3 = outer.h + 100;
                        outer.hit2 = 2;
                        outer.asx3 = outer.asx1 - 7;
                        outer.asy3 = outer.asy1 + 5;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                }
                if(outer.hit2 == 2)
                {
                    if(outer.xbul1 > outer.asx1 - 3 && outer.xbul1 < outer.asx1 + 7 && outer.ybul1 > outer.asy1 - 3 && outer.ybul1 < outer.asy1 + 7)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        outer.asx1 = -30;
                        outer.asy1 = outer.h + 50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    if(outer.xbul1 > outer.asx3 - 3 && outer.xbul1 < outer.asx3 + 7 && outer.ybul1 > outer.asy3 - 3 && outer.ybul1 < outer.asy3 + 7)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        outer.asx3 = outer.w + 50;
                        outer.asy3 = -50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    
                    if(outer.xbul2 > outer.asx1 - 3 && outer.xbul2 < outer.asx1 + 7 && outer.ybul2 > outer.asy1 - 3 && outer.ybul2 < outer.asy1 + 7)
                    {
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul2 = -100;
                        outer.ybul2 = outer.h + 100;
                        outer.asx1 = -30;
                        outer.asy1 = outer.h + 50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    if(outer.xbul2 > outer.asx3 - 3 && outer.xbul2 < outer.asx3 + 7&& outer.ybul2 > outer.asy3 - 3 && outer.ybul2 < outer.asy3 + 7)
                    {
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul2= -100;
                        outer.ybul2 = outer.h + 100;
                        outer.asx3 = outer.w + 50;
                        outer.asy3 = -30;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    
                    if(outer.xbul3 > outer.asx1 - 3 && outer.xbul3 < outer.asx1 + 7 && outer.ybul3 > outer.asy1 - 3 && outer.ybul3 < outer.asy1 + 7)
                    {
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul3 = -100;
                        outer.ybul3 = outer.h + 100;
                        outer.asx1 = -50;
                        outer.asy1 = outer.h + 50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                    if(outer.xbul3 > outer.asx3 - 3 && outer.xbul3 < outer.asx3 + 7 && outer.ybul3 > outer.asy3 - 3 && outer.ybul3 < outer.asy3 + 7)
                    {
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul3 = -100;
                        outer.ybul3 = outer.h + 100;
                        outer.asx3 = outer.w + 50;
                        outer.asy3 = -50;
                        outer.Init();
                        outer.first=outer.first+1;
                    }
                }
                
                
                
            } // else if
            
            //------------------------------------//// ASTEROID 2 ///////-----------------------------------//
            if(outer.hits == 0)
            {
                
                // Asteroid 2 splits inline rather than through Hit: bsx2 goes to the old spot 5 px
                // lower, bsx1 moves 7 right and 5 up, and second counts toward this rock's own
                // respawn at 7.
                if(outer.xbul1 > outer.bsx1 - 5 && outer.xbul1 < outer.bsx1 + 20 && outer.ybul1 > outer.bsy1 - 5 && outer.ybul1 < outer.bsy1 + 15)
                {
                    outer.Sound();
                    outer.score = outer.score + 10;
                    
                    outer.xbul1 = -100;
                    outer.ybul1 = outer.h + 100;
                    outer.hits = 1;
                    outer.bsx2 = outer.bsx1;
                    outer.bsy2 = outer.bsy1 + 5;
                    outer.bsx1 = outer.bsx1 + 7;
                    outer.bsy1 = outer.bsy1 - 5;
                    outer.Init();
                    outer.second=outer.second+1;
                }
                
                if(outer.xbul2 > outer.bsx1 - 5 && outer.xbul2 < outer.bsx1 + 20 && outer.ybul2 > outer.bsy1 - 5 && outer.ybul2 < outer.bsy1 + 15)
                {
                    outer.Sound();
                    outer.score = outer.score + 10;
                    
                    outer.xbul2 = -100;
                    outer.ybul2 = outer.h + 100;
                    outer.hits = 1;
                    outer.bsx2 = outer.bsx1;
                    outer.bsy2 = outer.bsy1 + 5;
                    outer.bsx1 = outer.bsx1 + 7;
                    outer.bsy1 = outer.bsy1 - 5;
                    outer.Init();
                    outer.second=outer.second+1;
                }
                
                if(outer.xbul3 > outer.bsx1 - 5 && outer.xbul3 < outer.bsx1 + 20 && outer.ybul3 > outer.bsy1 - 5 && outer.ybul3 < outer.bsy1 + 15)
                {
                    outer.Sound();
                    outer.score = outer.score + 10;
                    
                    outer.xbul3 = -100;
                    outer.ybul3 = outer.h + 100;
                    outer.hits = 1;
                    outer.bsx2 = outer.bsx1;
                    outer.bsy2 = outer.bsy1 + 5;
                    outer.bsx1 = outer.bsx1 + 7;
                    outer.bsy1 = outer.bsy1 - 5;
                    outer.Init();
                    outer.second=outer.second+1;
                }
                
            } // if
            else if(outer.hits == 1)
            {
                
                // hits1 tracks the half at bsx2 and hits2 the half at bsx1; each splits once, into
                // bsx4 or bsx3, and then loses its small pieces one at a time.
                if(outer.hits1 == 0)
                {
                    
                    if(outer.xbul1 > outer.bsx2 - 5 && outer.xbul1 < outer.bsx2 + 12 && outer.ybul1 > outer.bsy2 - 5 && outer.ybul1 < outer.bsy2 + 13)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        outer.bsx4 = outer.bsx2 - 7;
                        outer.bsy4 = outer.bsy2 + 5;
                        outer.hits1 = 2;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    
                    if(outer.xbul2 > outer.bsx2 - 5 && outer.xbul2 < outer.bsx2 + 12 && outer.ybul2 > outer.bsy2 - 5 && outer.ybul2 < outer.bsy2 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul2 = -100;
                        outer.ybul2 = outer.h + 100;
                        outer.bsx4 = outer.bsx2-7;
                        outer.bsy4 = outer.bsy2 + 5;
                        outer.hits1 = 2;
                        outer.Init();
                        outer.second=outer.second+1;
                        
                    }
                    
                    if(outer.xbul3 > outer.bsx2 - 5 && outer.xbul3 < outer.bsx2 + 12 && outer.ybul3 > outer.bsy2 - 5 && outer.ybul3 < outer.bsy2 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul3 = -100;
                        outer.ybul3 = outer.h + 100;
                        outer.bsx4 = outer.bsx2-7;
                        outer.bsy4 = outer.bsy2 + 5;
                        outer.hits1 = 2;
                        outer.Init();
                        outer.second=outer.second+1;
                        
                    }
                }
                
                if(outer.hits1 == 2)
                {
                    
                    if(outer.xbul1 > outer.bsx2- 3 && outer.xbul1 < outer.bsx2 + 7 && outer.ybul1 > outer.bsy2 - 3 && outer.ybul1 < outer.bsy2 + 7)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score + 30;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        // Parked below the screen, where Movey1 leaves bsy2 alone.
                        outer.bsx2 = -50;
                        outer.bsy2 = outer.h + 50;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    if(outer.xbul1> outer.bsx4-3 && outer.xbul1< outer.bsx4+7 && outer.ybul1>outer.bsy4-3 && outer.ybul1<outer.bsy4+7)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score+30;
                        
                        outer.xbul1=-100;
                        outer.ybul1 = outer.h+100;
                        // Parked above the screen, where Movey2 leaves bsy4 alone.
                        outer.bsx4=-50;
                        outer.bsy4= -50;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    
                    if(outer.xbul2> outer.bsx2-3 && outer.xbul2< outer.bsx2+7 && outer.ybul2>outer.bsy2-3 && outer.ybul2<outer.bsy2+7)
                    {
                        outer.Sound();
                        outer.score = outer.score+30;
                        // Here Init runs before the bullet is parked, so slot 2 stays taken until
                        // the next Init, run by a later hit or shot.
                        outer.Init();
                        outer.xbul2=-100;
                        outer.ybul2 = outer.h+100;
                        outer.bsx2=-50;
                        outer.bsy2= outer.h+50;
                        outer.second=outer.second+1;
                    }
                    if(outer.xbul2> outer.bsx4-3 && outer.xbul2< outer.bsx4+7 && outer.ybul2>outer.bsy4-3 && outer.ybul2<outer.bsy4+7)
                    {
                        outer.Sound();
                        outer.score = outer.score+30;
                        
                        outer.xbul2=-100;
                        outer.ybul2 = outer.h+100;
                        outer.bsx4=-50;
                        outer.bsy4= -50;
                        outer.Init();
                        outer.second=outer.second+1;
                        
                    }
                    
                    if(outer.xbul3> outer.bsx2-3 && outer.xbul3< outer.bsx2+7 && outer.ybul3>outer.bsy2-3 && outer.ybul3<outer.bsy2+7)
                    {
                        outer.Sound();
                        outer.score = outer.score+30;
                        
                        outer.xbul3=-100;
                        outer.ybul3 = outer.h+100;
                        outer.bsx2=-50;
                        outer.bsy2= outer.h+50;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    if(outer.xbul3> outer.bsx4-3 && outer.xbul3< outer.bsx4+7 && outer.ybul3>outer.bsy4-3 && outer.ybul3<outer.bsy4+7)
                    {
                        outer.Sound();
                        outer.score = outer.score+30;
                        
                        outer.xbul3=-100;
                        outer.ybul3 = outer.h+100;
                        outer.bsx4=-50;
                        outer.bsy4= -50;
                        outer.Init();
                        outer.second=outer.second+1;
                        
                    }
                    
                }
                
                if(outer.hits2 == 0)
                {
                    
                    if(outer.xbul1 > outer.bsx1 - 5 && outer.xbul1 < outer.bsx1 + 12 && outer.ybul1 > outer.bsy1 - 5 && outer.ybul1 < outer.bsy1 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h + 100;
                        outer.bsx3 = outer.bsx1 - 7;
                        outer.bsy3 = outer.bsy1 + 5;
                        outer.hits2 = 2;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    
                    if(outer.xbul2 > outer.bsx1 - 5 && outer.xbul2 < outer.bsx1 + 12 && outer.ybul2 > outer.bsy1 - 5 && outer.ybul2 < outer.bsy1 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul2 = -100;
                        outer.ybul2 = outer.h + 100;
                        outer.bsx3 = outer.bsx1 - 7;
                        outer.bsy3 = outer.bsy1 + 5;
                        outer.hits2 = 2;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    
                    if(outer.xbul3 > outer.bsx1 - 5 && outer.xbul3 < outer.bsx1 + 12 && outer.ybul3 > outer.bsy1 - 5 && outer.ybul3 < outer.bsy1 + 13)
                    {
                        outer.Sound();
                        outer.score = outer.score + 20;
                        
                        outer.xbul3 = -100;
                        outer.ybul3 = outer.h + 100;
                        outer.bsx3 = outer.bsx1 - 7;
                        outer.bsy3 = outer.bsy1 + 5;
                        outer.hits2 = 2;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                }
                if(outer.hits2 == 2)
                {
                    
                    if(outer.xbul1> outer.bsx1-3 && outer.xbul1< outer.bsx1+7  && outer.ybul1 >outer.bsy1-3 && outer.ybul1 <outer.bsy1+7)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score+30;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h+100;
                        outer.bsx1= -50;
                        outer.bsy1 = outer.h+50;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    if(outer.xbul1> outer.bsx3 -3 && outer.xbul1< outer.bsx3+7 && outer.ybul1>outer.bsy3-3 && outer.ybul1<outer.bsy3+7 )
                    {
                        
                        outer.Sound();
                        outer.score = outer.score+30;
                        
                        outer.xbul1 = -100;
                        outer.ybul1 = outer.h+100;
                        outer.bsx3 = outer.w+50;
                        outer.bsy3 = -50;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    
                    if(outer.xbul2> outer.bsx1-3 && outer.xbul2< outer.bsx1+7&& outer.ybul2 >outer.bsy1-3 && outer.ybul2 <outer.bsy1+7)
                    {
                        outer.Sound();
                        outer.xbul2 = -100;
                        outer.ybul2 = outer.h+100;
                        outer.bsx1= -50;
                        outer.bsy1 = outer.h+50;
                        outer.score = outer.score+30;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    if(outer.xbul2 > outer.bsx3-3 && outer.xbul2< outer.bsx3+7  && outer.ybul2>outer.bsy3-3 && outer.ybul2<outer.bsy3+7)
                    {
                        
                        outer.Sound();
                        outer.score = outer.score+30;
                        
                        outer.xbul2= -100;
                        outer.ybul2 = outer.h+100;
                        outer.bsx3 = outer.w+50;
                        outer.bsy3 = -50;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    
                    if(outer.xbul3> outer.bsx1-3 && outer.xbul3< outer.bsx1+7  && outer.ybul3>outer.bsy1-3 && outer.ybul3<outer.bsy1+7)
                    {
                        outer.Sound();
                        outer.score = outer.score+30;
                        
                        outer.xbul3=-100;
                        outer.ybul3 = outer.h+100;
                        outer.bsx1= -50;
                        outer.bsy1 = outer.h+50;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    if(outer.xbul3>outer.bsx3-3 && outer.xbul3<outer.bsx3+7 && outer.ybul3>outer.bsy3-3 && outer.ybul3<outer.bsy3+7)
                    {
                        outer.Sound();
                        outer.score=outer.score+30;
                        
                        outer.xbul3=-100;
                        outer.ybul3 = outer.h+100;
                        outer.bsx3 = outer.w+50;
                        outer.bsy3 = -50;
                        outer.Init();
                        outer.second=outer.second+1;
                    }
                    
                }
                
            } // else if
            
            // Asks for a paint, which moves and draws everything and runs the ship and level
            // logic.
            repaint();
            
        }
        
        /*
           Function for handling display of images and strings on the Canvas
         */
        public void paint(Graphics g)
        {
            DirectUtils.getDirectGraphics(g);
            
            // Each paint is one frame. It checks for game over, respawns cleared rocks, applies
            // level changes, moves and turns the ship, tests it against every piece, draws and
            // advances all pieces and bullets, and draws the status strip last. game1 marks a game
            // in progress, so the menu offers Continue2play if the player leaves with the soft
            // key.
            outer.game1 = 1;
            
            // The timer stops and Gameover is shown, but the rest of this frame is still drawn.
            if (outer.life <= 0)
            {
                
                outer.timer.cancel();
                
                outer.End();
            }
            
            // The background starts at y 20, under the status strip drawn at the end.
            g.drawImage(outer.imgbg, 0, 20, Graphics.TOP|Graphics.LEFT);
            
            // Seven hits clear the rock (1 + 2 + 4). It comes back whole at one of two start spots
            // chosen as in the constructor, and Bullets parks all three bullets.
            if(outer.first == 7)
            {
                outer.first = 0;
                outer.random = new Random();
                outer.rnd = (outer.random.nextInt()) % 2;
                if(outer.rnd <= 0)
                {
                    outer.asx1 = 0;
                    outer.asy1 = 30;
                    }
                else if(outer.rnd == 1)
                {
                    outer.asx1 = outer.w/2;
                    outer.asy1 = outer.h;
                }
                outer.hit = 0;
                outer.hit1 = 0;
                outer.hit2 = 0;
                outer.Bullets();
            }
            // Asteroid 2 comes back at (80, 0) or (w, h), the second spot being the bottom-right
            // corner where the constructor used (w, 0).
            if(outer.second == 7)
            {
                outer.second = 0;
                outer.random = new Random();
                outer.rnd = (outer.random.nextInt()) % 2;
                if(outer.rnd <= 0)
                {
                    
                    outer.bsx1=80;
                    outer.bsy1 = 0;
                }
                else if(outer.rnd== 1)
                {
                    outer.bsx1=outer.w;
                    outer.bsy1 = outer.h;
                }
                outer.hits = 0;
                outer.hits1 = 0;
                outer.hits2 = 0;
                outer.Bullets();
            }
            // Level 2 starts at 200 points, for example a cleared rock (10 + 2*20 + 4*30 = 170)
            // plus one whole hit and one half hit; the Move methods then step 2 px instead of 1.
            if(outer.score >= 200 && outer.end == 1)
            {
                outer.end = 0;
                outer.level = 2;
                outer.game = 1;
            }
            // From 500 points the tick drops from 80 ms to 30 ms, so frames come about 2.7 times
            // as often.
            if(outer.score >= 500 && outer.end1 == 1)
            {
                outer.end1 = 0;
                outer.level = 3;
                outer.startTimer(30);
                outer.game = 1;
            }
            
            // Thrust while UP is held: edges wrap first (x at w-15 or more goes to 12, x at 10 or
            // less goes to w-18, and the same for y), and then the ship moves 2 or 3 px along its
            // heading.
            if(outer.pressed == 1)
            {
                if(outer.rcktx >= outer.w - 15)
                {
                    outer.rcktx = 12;
                }
                if(outer.rcktx <= 10)
                {
                    outer.rcktx =outer.w -18;
                }
                if(outer.rckty <= 10)
                {
                    outer.rckty = outer.h -18;
                }
                if(outer.rckty >= outer.h -15)
                {
                    outer.rckty = 12;
                }
                // Headings run clockwise from 1 (straight up, y-3) through 5 (right, x+2), 9
                // (down, y+3) and 13 (left, x-2); the others combine a 3 px y step with a 2 or 3
                // px x step.
                if(outer.rocket == 1 || outer.rocket == 2 || outer.rocket == 3  || outer.rocket == 4 || outer.rocket == 14|| outer.rocket == 15 || outer.rocket == 16)
                {
                    outer.rckty = outer.rckty - 3;
                }
                else if(outer.rocket == 6 || outer.rocket == 7 || outer.rocket == 8 || outer.rocket == 9 || outer.rocket == 10 || outer.rocket == 11 || outer.rocket == 12)
                {
                    outer.rckty = outer.rckty + 3;
                }
                if(outer.rocket == 2 || outer.rocket == 8)
                {
                    outer.rcktx = outer.rcktx + 3;
                }
                else if(outer.rocket == 3 || outer.rocket == 5 || outer.rocket == 7)
                {
                    outer.rcktx = outer.rcktx +2;
                }
                else if(outer.rocket == 4 || outer.rocket== 6)
                {
                    outer.rcktx = outer.rcktx+ 3;
                }
                else if(outer.rocket == 10 || outer.rocket == 14)
                {
                    outer.rcktx = outer.rcktx -3;
                }
                else if(outer.rocket == 11 || outer.rocket == 13 || outer.rocket== 15)
                {
                    outer.rcktx = outer.rcktx - 2;
                }
                else if(outer.rocket == 12 || outer.rocket == 16)
                {
                    outer.rcktx = outer.rcktx - 3;
                }
            }
            // Turns one step per frame while the key is held, so at 80 ms a full turn of 16 steps
            // takes about 1.3 s if each tick yields a paint; 17 wraps to 1, and 0 wraps to 16.
            if(outer.right == 1)
            {
                outer.rocket++;
                if(outer.rocket >= 17)
                {
                    outer.rocket = 1;
                }
            }
            
            if(outer.left == 1)
            {
                outer.rocket--;
                if(outer.rocket <= 0)
                {
                    outer.rocket=16;
                }
            }
            
            // The ship is drawn and tested only while game is 1, so it cannot lose a second life
            // during one explosion.
            if (outer.game == 1)
            {
                if(outer.rocket == 1)
                {
                    
                    g.drawImage(outer.img1, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 2)
                {
                    g.drawImage(outer.img2, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 3)
                {
                    g.drawImage(outer.img3, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 4)
                {
                    g.drawImage(outer.img4, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 5)
                {
                    g.drawImage(outer.img5, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 6)
                {
                    g.drawImage(outer.img6, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 7)
                {
                    g.drawImage(outer.img7, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 8)
                {
                    g.drawImage(outer.img8, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 9)
                {
                    g.drawImage(outer.img9, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 10)
                {
                    g.drawImage(outer.img10, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 11)
                {
                    g.drawImage(outer.img11, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 12)
                {
                    g.drawImage(outer.img12, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 13)
                {
                    g.drawImage(outer.img13, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 14)
                {
                    g.drawImage(outer.img14, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 15)
                {
                    g.drawImage(outer.img15, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                else if(outer.rocket == 16)
                {
                    g.drawImage(outer.img16, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                }
                
                
                // Any of the eight piece positions inside [rcktx-5, rcktx+15] by [rckty-5,
                // rckty+15] counts, whatever the split state, so pieces that are not drawn must
                // sit away from the ship.
                if(outer.asx1 >= outer.rcktx - 5 && outer.asx1 <= outer.rcktx + 15 && outer.asy1 >= outer.rckty - 5 && outer.asy1 <= outer.rckty + 15 || outer.asx2 >= outer.rcktx - 5 && outer.asx2 <= outer.rcktx + 15 && outer.asy2 >= outer.rckty - 5 && outer.asy2 <= outer.rckty + 15 ||outer.asx3 >= outer.rcktx - 5 && outer.asx3 <= outer.rcktx + 15 && outer.asy3 >= outer.rckty - 5 && outer.asy3 <= outer.rckty + 15 || outer.asx4 >= outer.rcktx - 5 && outer.asx4 <= outer.rcktx + 15 && outer.asy4 >= outer.rckty - 5 && outer.asy4 <= outer.rckty + 15 || outer.bsx1 >= outer.rcktx - 5 && outer.bsx1 <= outer.rcktx + 15 && outer.bsy1 >= outer.rckty - 5 && outer.bsy1 <= outer.rckty + 15 || outer.bsx2 >= outer.rcktx - 5 && outer.bsx2 <= outer.rcktx + 15 && outer.bsy2 >= outer.rckty - 5 && outer.bsy2 <= outer.rckty + 15 || outer.bsx3 >= outer.rcktx - 5 && outer.bsx3 <= outer.rcktx + 15 && outer.bsy3 >= outer.rckty - 5 && outer.bsy3 <= outer.rckty + 15 || outer.bsx4 >= outer.rcktx - 5 && outer.bsx4 <= outer.rcktx + 15 && outer.bsy4 >= outer.rckty - 5 && outer.bsy4 <= outer.rckty + 15)
                {
                    
                    // Losing a life stops thrust, blocks firing (up 0) and starts the explosion;
                    // UP must be pressed again to thrust afterwards.
                    outer.pressed = 0;
                    outer.life--;
                    outer.game = 0;
                    outer.up = 0;
                    
                }
                
            }
            
            
            else if (outer.game == 0)
            {
                // The explosion shows fire1 for frames 1-4, fire2 for 5-9 and fire3 for 10-14,
                // then nothing until cnt1 passes 20; the ship stays where it was hit.
                if (outer.cnt1 <= 20)
                {
                    outer.cnt1++;
                    
                    if (outer.cnt1 < 5)
                    {
                        g.drawImage(outer.imgfire1, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                        // Restarts sound2 on each of the four fire1 frames when sound is on.
                        if(outer.sound==0)
                        {
                            outer.sound1.stop();
                            outer.sound2.stop();
                            outer.sound2.play(1);
                        }
                    }
                    else if (outer.cnt1 >=5 && outer.cnt1 < 10)
                    {
                        g.drawImage(outer.imgfire2, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                    }
                    else if (outer.cnt1 >= 10 && outer.cnt1 < 15)
                    {
                        g.drawImage(outer.imgfire3, outer.rcktx, outer.rckty,Graphics.TOP | Graphics.LEFT);
                    }
                } ///// cnt1
                else if(outer.cnt1 > 20)
                {
                    if (outer.life <= 0)
                    {
                        outer.timer.cancel();
                        
                        outer.End();
                    }
                    else
                    {
                        // The ship returns at the same spot with firing allowed again; the pieces
                        // near it were not moved.
                        outer.up = 1;
                        outer.game = 1;
                        outer.cnt1 = 0;
                    }
                    
                }
                
            }
            /////////////// ASTEROID 1 DRAW METHOD AND CONDITION///////////////////
            
            if (outer.hit == 0)
            {
                // Each piece is drawn at its current spot and then moved for the next frame: whole
                // asteroid 1 drifts right and up (Movex1, Movey1), while the small pieces a split
                // creates drift down (Movey2).
                g.drawImage(outer.imgas1,outer.asx1,outer.asy1,Graphics.TOP|Graphics.LEFT);
                outer.asx1 = outer.Movex1(outer.asx1);
                outer.asy1 = outer.Movey1(outer.asy1);
                
            }
            else if(outer.hit == 1)
            {
                // After the first hit both halves are drawn, each in its own stage: one medium
                // image, or two small ones once that half has split.
                if(outer.hit1== 0)
                {
                    g.drawImage(outer.imgas22, outer.asx2, outer.asy2,Graphics.TOP|Graphics.LEFT);
                    outer.asy2= outer.Movey1(outer.asy2);
                    outer.asx2 = outer.Movex2(outer.asx2);
                }
                else if(outer.hit1 == 2)
                {
                    g.drawImage(outer.imgas3, outer.asx2, outer.asy2,Graphics.TOP | Graphics.LEFT);
                    g.drawImage(outer.imgas33, outer.asx4, outer.asy4,Graphics.TOP | Graphics.LEFT);
                    outer.asy4 = outer.Movey2(outer.asy4);
                    outer.asx4 = outer.Movex1(outer.asx4);
                    
                    outer.asy2 = outer.Movey1(outer.asy2);
                    outer.asx2 = outer.Movex1(outer.asx2);
                }
                
                
                if(outer.hit2 == 0)
                {
                    g.drawImage(outer.imgas2, outer.asx1, outer.asy1,Graphics.TOP | Graphics.LEFT);
                    outer.asy1 = outer.Movey1(outer.asy1);
                    outer.asx1= outer.Movex1(outer.asx1);
                }
                else if(outer.hit2 == 2)
                {
                    g.drawImage(outer.imgas333, outer.asx1, outer.asy1,Graphics.TOP | Graphics.LEFT);
                    g.drawImage(outer.imgas3333, outer.asx3, outer.asy3,Graphics.TOP | Graphics.LEFT);
                    outer.asx1 = outer.Movex2(outer.asx1);
                    outer.asy1 = outer.Movey1(outer.asy1);
                    
                    outer.asy3 = outer.Movey2(outer.asy3);
                    outer.asx3 = outer.Movex2(outer.asx3);
                }
            }  ///// hit
            
            /////////////// ASTEROID 2 DRAW METHOD AND CONDITION///////////////////
            
            if(outer.hits == 0)
            {
                // Whole asteroid 2 drifts left and up.
                g.drawImage(outer.imgbs1, outer.bsx1, outer.bsy1,Graphics.TOP | Graphics.LEFT);
                outer.bsx1 = outer.Movex2(outer.bsx1);
                outer.bsy1 = outer.Movey1(outer.bsy1);
            }
            else if(outer.hits == 1)
            {
                if(outer.hits1== 0)
                {
                    g.drawImage(outer.imgbs22, outer.bsx2, outer.bsy2,Graphics.TOP | Graphics.LEFT);
                    outer.bsx2 = outer.Movex2(outer.bsx2);
                    outer.bsy2 = outer.Movey1(outer.bsy2);
                }
                else if(outer.hits1 == 2)
                {
                    g.drawImage(outer.imgbs3, outer.bsx2, outer.bsy2,Graphics.TOP | Graphics.LEFT);
                    g.drawImage(outer.imgbs33, outer.bsx4, outer.bsy4,Graphics.TOP | Graphics.LEFT);
                    outer.bsy4 = outer.Movey2(outer.bsy4);
                    outer.bsx4 = outer.Movex1(outer.bsx4);
                    
                    outer.bsy2 = outer.Movey1(outer.bsy2);
                    outer.bsx2 = outer.Movex2(outer.bsx2);
                }
                
                
                if(outer.hits2 == 0)
                {
                    g.drawImage(outer.imgbs2, outer.bsx1, outer.bsy1,Graphics.TOP | Graphics.LEFT);
                    outer.bsy1 = outer.Movey1(outer.bsy1);
                    outer.bsx1 = outer.Movex1(outer.bsx1);
                    
                }
                else if(outer.hits2 == 2)
                {
                    g.drawImage(outer.imgbs333,outer.bsx1,outer.bsy1,Graphics.TOP | Graphics.LEFT);
                    g.drawImage(outer.imgbs3333, outer.bsx3, outer.bsy3,Graphics.TOP | Graphics.LEFT);
                    
                    
                    outer.bsy1 = outer.Movey1(outer.bsy1);
                    outer.bsx1 = outer.Movex2(outer.bsx1);
                    
                    outer.bsy3 = outer.Movey2(outer.bsy3);
                    outer.bsx3 = outer.Movex2(outer.bsx3);
                }
            }  ///// hit
            
            //------------------------// BULLET DISPLAY //--------------------------//
            
            if (outer.ybul1 < 0 || outer.ybul1 > outer.h || outer.xbul1 > outer.w || outer.xbul1 < 0)
            {
                
                // A bullet that left the screen in the last frame is parked at (-100, h + 100).
                // Its direction flag stays set until Init clears it, so it is parked again each
                // frame.
                outer.xbul1 = -100;
                outer.ybul1 = 100 + outer.h;
            }
            
            if (outer.ybul2 < 0 || outer.ybul2 > outer.h || outer.xbul2 > outer.w || outer.xbul2 < 0)
            {
                
                outer.xbul2 = -100;
                outer.ybul2 = outer.h + 100;
            }
            
            if (outer.xbul3 > outer.w || outer.xbul3 < 0 || outer.ybul3 > outer.h || outer.ybul3 < 0)
            {
                
                outer.xbul3 = -100;
                outer.ybul3 = outer.h + 100;
            }
            
            // Bullets move only once a shot has set top; Gameover clears it. Within a slot the
            // first direction flag found set decides the step.
            if (outer.top == 1)
            {
                
                // Slot 1 steps, for example, 3 px up per frame at heading 1, and 4 px right and 1
                // px up at heading 4.
                if (outer.dir1 == 1 )
                {
                    g.drawImage(outer.imgbullet1, outer.xbul1, outer.ybul1,Graphics.TOP | Graphics.LEFT);
                    outer.ybul1 = outer.ybul1 - 3;
                    
                }
                else if (outer.dir4 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul1, outer.ybul1,Graphics.TOP | Graphics.LEFT);
                    
                    outer.xbul1 = outer.xbul1 + 4;
                    outer.ybul1 = outer.ybul1 - 1;
                }
                else if (outer.dir7 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul1, outer.ybul1,Graphics.TOP | Graphics.LEFT);
                    outer.xbul1 = outer.xbul1 + 3;
                    outer.ybul1 = outer.ybul1 + 3;
                }
                else if (outer.dir10 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul1, outer.ybul1,Graphics.TOP | Graphics.LEFT);
                    outer.xbul1 = outer.xbul1 - 1;
                    outer.ybul1 = outer.ybul1 + 3;
                }
                else if (outer.dir13 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul1, outer.ybul1,Graphics.TOP | Graphics.LEFT);
                    outer.xbul1 = outer.xbul1 - 3;
                }
                
                // Slot 2 flies headings 2, 5, 8, 11, 14 and 16.
                if (outer.dir2 == 1)
                {
                    
                    g.drawImage(outer.imgbullet1, outer.xbul2, outer.ybul2,Graphics.TOP | Graphics.LEFT);
                    outer.xbul2 = outer.xbul2 + 2;
                    outer.ybul2 = outer.ybul2 - 3;
                }
                else if (outer.dir5 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul2, outer.ybul2,Graphics.TOP | Graphics.LEFT);
                    outer.xbul2 = outer.xbul2 + 3;
                }
                else if (outer.dir8 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul2, outer.ybul2,Graphics.TOP | Graphics.LEFT);
                    outer.xbul2 = outer.xbul2 + 2;
                    outer.ybul2 = outer.ybul2 + 3;
                }
                else if (outer.dir11 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul2, outer.ybul2,Graphics.TOP | Graphics.LEFT);
                    outer.xbul2 = outer.xbul2 - 3;
                    outer.ybul2 = outer.ybul2 + 2;
                }
                else if (outer.dir14 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul2, outer.ybul2,Graphics.TOP | Graphics.LEFT);
                    outer.xbul2 = outer.xbul2 - 3;
                    outer.ybul2 = outer.ybul2 - 1;
                }
                else if (outer.dir16 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul2, outer.ybul2,Graphics.TOP | Graphics.LEFT);
                    outer.xbul2 = outer.xbul2 - 1;
                    outer.ybul2 = outer.ybul2 - 3;
                }
                
                // Slot 3 flies headings 3, 6, 9, 12 and 15.
                if (outer.dir3 == 1)
                {
                    
                    g.drawImage(outer.imgbullet1, outer.xbul3, outer.ybul3,Graphics.TOP | Graphics.LEFT);
                    outer.xbul3 = outer.xbul3 + 3;
                    outer.ybul3 = outer.ybul3 - 2;
                }
                else if (outer.dir6 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul3, outer.ybul3,Graphics.TOP | Graphics.LEFT);
                    outer.xbul3 = outer.xbul3 + 3;
                    outer.ybul3 = outer.ybul3 + 1;
                }
                else if (outer.dir9 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul3, outer.ybul3,Graphics.TOP | Graphics.LEFT);
                    outer.ybul3 = outer.ybul3 + 3;
                }
                else if (outer.dir12 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul3, outer.ybul3,Graphics.TOP | Graphics.LEFT);
                    outer.xbul3 = outer.xbul3 - 3;
                    outer.ybul3 = outer.ybul3 + 1;
                }
                else if (outer.dir15 == 1)
                {
                    g.drawImage(outer.imgbullet1, outer.xbul3, outer.ybul3,Graphics.TOP | Graphics.LEFT);
                    outer.xbul3 = outer.xbul3 - 3;
                    outer.ybul3 = outer.ybul3 - 2;
                }
                
            }
            
            // Drawn last, so score, level and lives stay above any piece drawn into the top 20 px.
            g.setColor(0,0,0);
            g.fillRect(0,0,outer.w,20);
            g.setColor(255,255,255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,
                    Font.SIZE_SMALL));
            g.drawString("Sc:"+outer.score,2,5,Graphics.TOP|Graphics.LEFT);
            g.drawString("Lev:"+outer.level,50,5,Graphics.TOP|Graphics.LEFT);
            g.drawString("Life's:"+outer.life,85,5,Graphics.TOP|Graphics.LEFT);
            
        }
        /*
     * This method is called when a key is pressed.
     */
        
        
        public void keyPressed(int keyCode)
        {
            // Only sets flags; paint applies thrust and turning each frame until keyReleased
            // clears them.
            if (!outer.press)
            {
                switch (getGameAction(keyCode))
                {
                    
                    // Thrust
                    case UP:
                        // UP cancels turning and starts thrust only while the ship is alive, so a
                        // press made during an explosion does nothing until UP is pressed again.
                        outer.left = 0;
                        outer.right = 0;
                                                
                        if (outer.game == 1)
                        {
                            outer.pressed = 1;
                        }
                        
                        break;
                    case DOWN:
                        
                        break;
                    
                    // LEFT turns anticlockwise (rocket counts down) and RIGHT turns clockwise.
                    case LEFT:
                        outer.left = 1;
                        outer.right = 0;
                        break;
                    case RIGHT:
                        outer.right = 1;
                        outer.left = 0;
                        break;
                    
                    // Shoot
                    case FIRE:
                        // Firing is blocked while up is 0, that is, during an explosion.
                        if(outer.up == 1)
                        {
                            
                            outer.top = 1;
                            outer.left = 0;
                            outer.right = 0;
                        
                            // Frees any slot whose bullet is off screen before the heading checks
                            // below.
                            outer.Init();
                            
                            // A heading fires only if no heading of its slot is in flight: slot 1
                            // serves 1, 4, 7, 10 and 13. So at most three bullets fly, and with a
                            // heading-1 shot on screen, a shot at heading 4 is dropped.
                            if (outer.dir1 == 0 && outer.rocket == 1 && outer.dir4 == 0&& outer.dir7 == 0 && outer.dir10 == 0 && outer.dir13 ==0)
                            {
                                outer.dir1 = 1;
                                
                                // Start points are offsets from the ship image's top-left corner,
                                // chosen per heading.
                                outer.xbul1 = outer.rcktx + 8;
                                outer.ybul1 = outer.rckty - 3;
                                }
                            if (outer.dir2 == 0 && outer.rocket == 2 && outer.dir5 == 0&& outer.dir8 == 0 && outer.dir11 ==0 && outer.dir14== 0&& outer.dir16 ==0 )
                            {
                                outer.dir2 = 1;
                                
                                outer.xbul2 = outer.rcktx + 12;
                                outer.ybul2 = outer.rckty - 3;
                            }
                            if (outer.dir3 == 0 && outer.rocket == 3 && outer.dir6 == 0&& outer.dir9 == 0 && outer.dir12 ==0 && outer.dir15 ==0 )
                            {
                                
                                outer.dir3 = 1;
                                
                                
                                outer.xbul3 = outer.rcktx + 15;
                                outer.ybul3 = outer.rckty + 1;
                            }
                            
                            if (outer.dir4 == 0 && outer.rocket == 4 && outer.dir1 == 0 && outer.dir7 ==0 && outer.dir10 == 0 &&outer.dir13 == 0)
                            {
                                outer.dir4 = 1;
                                
                                outer.xbul1 = outer.rcktx + 15;
                                outer.ybul1 = outer.rckty + 3;
                            }
                            if (outer.dir5 == 0 && outer.rocket == 5 && outer.dir2 == 0&& outer.dir8 == 0 && outer.dir11 ==0 && outer.dir14== 0&& outer.dir16 ==0 )
                            {
                                outer.dir5 = 1;
                                
                                outer.xbul2 = outer.rcktx + 18;
                                outer.ybul2 = outer.rckty + 6;
                            }
                            if (outer.dir6 == 0 && outer.rocket == 6 && outer.dir3 == 0&& outer.dir9 == 0 && outer.dir12 ==0 && outer.dir15 ==0 )
                            {
                                
                                outer.dir6 = 1;
                                
                                
                                outer.xbul3 = outer.rcktx + 18;
                                outer.ybul3 = outer.rckty + 10;
                                
                            }
                            
                            if ( outer.dir7 == 0 && outer.rocket == 7 && outer.dir4 == 0&& outer.dir1 == 0 && outer.dir10 == 0 && outer.dir13 ==0)
                            {
                                outer.dir7 = 1;
                                
                                outer.xbul1 = outer.rcktx + 15;
                                outer.ybul1 = outer.rckty + 13;
                            }
                            if ( outer.dir8 == 0 && outer.rocket == 8 && outer.dir5 == 0&& outer.dir2 == 0 && outer.dir11 ==0 && outer.dir14== 0&& outer.dir16 ==0 )
                            {
                                outer.dir8 = 1;
                                
                                outer.xbul2 = outer.rcktx + 12;
                                outer.ybul2 = outer.rckty + 16;
                            }
                            if ( outer.dir9 == 0 && outer.rocket == 9 && outer.dir6 == 0&& outer.dir3 == 0 && outer.dir12 ==0 && outer.dir15 ==0 )
                            {
                                
                                outer.dir9 = 1;
                                
                                
                                outer.xbul3 = outer.rcktx + 7;
                                outer.ybul3 = outer.rckty + 16;
                            }
                            
                            if ( outer.dir10 == 0 && outer.rocket == 10 && outer.dir4 == 0&& outer.dir7 == 0 && outer.dir1 == 0 && outer.dir13 ==0)
                            {
                                outer.dir10 = 1;
                                
                                outer.xbul1 = outer.rcktx + 2;
                                outer.ybul1 = outer.rckty + 19;
                            }
                            if ( outer.dir11 == 0 && outer.rocket == 11 && outer.dir5 == 0&& outer.dir8 == 0 && outer.dir2 ==0 && outer.dir14== 0&& outer.dir16 ==0 )
                            {
                                outer.dir11 = 1;
                                
                                outer.xbul2 = outer.rcktx + 2;
                                outer.ybul2 = outer.rckty + 14;
                            }
                            if ( outer.dir12 == 0 && outer.rocket == 12 && outer.dir6 == 0&& outer.dir9 == 0 && outer.dir3 ==0 && outer.dir15 ==0 )
                            {
                                
                                outer.dir12 = 1;
                                
                                
                                outer.xbul3 = outer.rcktx - 2;
                                outer.ybul3 = outer.rckty + 10;
                            }
                            if ( outer.dir13 == 0 && outer.rocket == 13 && outer.dir4 == 0&& outer.dir7 == 0 && outer.dir10 == 0 && outer.dir1 ==0)
                            {
                                outer.dir13 = 1;
                                
                                outer.xbul1 = outer.rcktx - 3;
                                outer.ybul1 = outer.rckty + 5;
                            }
                            if ( outer.dir14 == 0 && outer.rocket == 14 && outer.dir5 == 0&& outer.dir8 == 0 && outer.dir11 ==0 && outer.dir2== 0&& outer.dir16 ==0 )
                            {
                                outer.dir14 = 1;
                                
                                outer.xbul2 = outer.rcktx - 5;
                                outer.ybul2 = outer.rckty;
                            }
                            if ( outer.dir15 == 0 && outer.rocket == 15 && outer.dir6 == 0&& outer.dir9 == 0 && outer.dir12 ==0 && outer.dir3 ==0 )
                            {
                                
                                outer.dir15 = 1;
                                
                                
                                outer.xbul3 = outer.rcktx - 2;
                                outer.ybul3 = outer.rckty - 3;
                            }
                            if(outer.dir16 == 0 && outer.rocket == 16 && outer.dir5 == 0&& outer.dir8 == 0 && outer.dir11 ==0 && outer.dir14==0 && outer.dir2 ==0)
                            {
                                outer.dir16 = 1;
                                
                                outer.xbul2 = outer.rcktx + 4;
                                outer.ybul2 = outer.rckty + 2;
                            }
                        }
                        break;
                        
                    default:
                        break;
                        
                        
                }
            }
            
            
        }
        
        /*
         * This method is called when a key is released.
         */
        
        
        public void keyReleased(int keyCode)
        {
            // Releasing any key clears press; releasing UP ends thrust, and releasing LEFT or
            // RIGHT stops turning.
            outer.press = false;
            
            switch(getGameAction(keyCode))
            {
                
                case UP:
                    outer.right = 0;
                    outer.left = 0;
                    
                    outer.pressed = 0;
                    
                    break;
                
                case DOWN:
                    
                    break;
                
                case LEFT:
                    
                    outer.left = 0;
                    outer.right = 0;
                    break;
                
                case RIGHT:
                    
                    outer.right = 0;
                    outer.left = 0;
                    
                    break;
                
                default:
                    // Left soft key returns to the menu
                    if(keyCode == -6)
                    {
                        
                        // The game is left as it is, with the timer still running at its current
                        // rate; FieldMover now drives the menu, which shows Continue2play because
                        // game1 is 1.
                        outer.screen=2;
                        
                        outer.display.setCurrent(outer.intro);
                        
                    }
                    break;
            }
            
        }
    }
    
    /*
       Function to handle game over conditions for multi game play and update
       RMS record for max.score
     */
    public static class Gameover extends FullCanvas
    {
        private final Asteroid outer;
        
        /**
         * gameend 1 and game1 0 make the menu offer Play Again and make the next start rebuild the
         * game state. All eight pieces go to (100, -100), far above the ship, and the timer stops,
         * so nothing moves while this page shows.
         */
        public Gameover(Asteroid outer)
        {
            this.outer = outer;
            
            outer.gameend=1;
            outer.game1=0;
            outer.asx1=100;
            outer.asy1=-100;
            outer.asx2=100;
            outer.asy2=-100;
            outer.asx3=100;
            outer.asy3=-100;
            outer.asx4=100;
            outer.asy4=-100;
            outer.bsx1=100;
            outer.bsy1=-100;
            outer.bsx2=100;
            outer.bsy2=-100;
            outer.bsx3=100;
            outer.bsy3=-100;
            outer.bsx4=100;
            outer.bsy4=-100;
            outer.Bullets();
            outer.timer.cancel();
            outer.top=0;
            
        }
        
        public void paint(Graphics g)
        {
            
            if(outer.highscorecheck)
            {
                // Passes score/10, so 730 becomes 73, to fit the one-byte record.
                outer.highscoretext = outer.HighScore(outer.score / 10);
                outer.highscorecheck = false;
            }
            g.drawImage(outer.imggameover,0,0,Graphics.TOP |
                    Graphics.LEFT);
            g.setColor(0xFFFFFF);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
            g.drawString("Score:"+outer.score,(outer.w/2),90,Graphics.TOP|
                    Graphics.HCENTER);
            
            g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,
                    Font.SIZE_SMALL));
            // Scores over 500 get the success line.
            if(outer.score<=500)
            {
                g.drawString("You didn\u2019t survive",(outer.w/2),105,Graphics.TOP|Graphics.HCENTER);
            }
            else if(outer.score>500)
            {
                g.drawString("You made it spaceman!",(outer.w/2),105,Graphics.TOP|Graphics.HCENTER);
            }
            
            
        }
        
        public void keyPressed(int keyCode)
        {
            // FIRE does nothing here; only the left soft key leaves this page.
            switch (getGameAction(keyCode))
            {
                case FIRE:
                    
                    break;
                    
                default:
                    // Left soft key returns to the menu
                    if(keyCode == -6)
                    {
                        
                        
                        // gameend stays 1, so choosing row 1 rebuilds the game state before play
                        // resumes.
                        outer.screen=2;
                        
                        
                        // The constructor stopped the timer; the menu needs its 80 ms ticks again.
                        outer.startTimer(80);
                        outer.display.setCurrent(outer.intro);
                    }
                    break;
            }
        }
        
    }
    
    public void End()
    {
        // Builds a new Gameover each time, whose constructor resets the shared fields, and shows
        // it.
        gameover = new Gameover(this);
        display.setCurrent(gameover);
    }
    
    /**
     * Stops the running timer and starts a new one that ticks at once and then every period ms.
     */
    public void startTimer(int period)
    {
        // The old Timer is cancelled, and both it and its task are replaced, because
        // java.util.Timer accepts no tasks once cancelled and a TimerTask can be scheduled only
        // once.
        timer.cancel();
        mover = new FieldMover(this);
        timer = new Timer();
        // schedule with a period is fixed-delay, so a slow tick pushes later ticks back rather
        // than bunching them.
        timer.schedule(mover, 0, period);
    }
    
    /*
     * To re-setup the bullets.
     */
    
    public void Bullets()
    {
        // Parks all three bullets left of and below the screen, where paint's bounds test keeps
        // them and Init frees their slots; direction flags are left for Init to clear.
        xbul1 = -100;
        ybul1 = 100 + h;
        
        xbul2 = -100;
        ybul2 = 100 + h;
        
        xbul3 = -100;
        ybul3 = 100 + h;
    }
    
    /*
     * To re-setup the directions.
     */
    
    public void Init()
    {
        // Frees each slot whose bullet is off screen; keyPressed runs this before a shot too. A hit
        // parks its bullet there before this runs, so that slot stops and can fire again, while
        // bullets still in flight go on.
        if (ybul1 < 0 || ybul1 > h || xbul1 > w || xbul1 < 0)
        {
            dir1 = 0;
            dir4 = 0;
            dir7 = 0;
            dir10 = 0;
            dir13= 0;
        }
        if (ybul2 < 0 || ybul2 > h || xbul2 > w || xbul2 < 0)
        {
            dir2 = 0;
            dir5 = 0;
            dir8 = 0;
            dir11 = 0;
            dir14 = 0;
            dir16 = 0;
        }
        if (ybul3 < 0 || ybul3 > h || xbul3 > w || xbul3 < 0)
        {
            dir3 = 0;
            dir6 = 0;
            dir9 = 0;
            dir12= 0;
            dir15 = 0;
        }
    }
    
    /*
     * To update variables according to the asteroid being hit.
     */
    
    public void Hit()
    {
        // Only the first hit on whole asteroid 1 splits it; later calls see hit 1 and do nothing.
        if (hit == 0)
        {
            hit = 1;
            asx2 = asx1;
            asy2 = asy1 + 5;
            
            asx1 = asx1 + 15;
            asy1 = asy1 - 5;
        }
    }
    
    public int Movey1(int y1)
    {
        // Moves a piece up 1 px at level 1 or 2 px at levels 2 and 3, and leaves any y below the
        // screen (greater than h) alone.
        if (y1 <= h)
        {
            if (level == 1)
            {
                y1--;
                
            }
            else if (level == 2 || level == 3)
            {
                y1 -= 2;
            }
        }
        // Reaching the top wraps to the bottom: at level 2, y 1 becomes -1 and then h. A y of -25
        // or less is not wrapped.
        if (y1 <= 0 && y1 > -25)
            y1 = h;
        return y1;
    }
    public int Movey2(int y2)
    {
        // Moves down the same way and leaves negative y alone, which is why destroyed pieces using
        // it are parked at negative y.
        if (y2 >=0)
        {
            if (level == 1)
            {
                y2++;
            }
            else if(level == 2|| level == 3)
            {
                y2 += 2;
            }
            
        }
        
        // Passing the bottom wraps to the top only within 25 px below h.
        if (y2 > h && y2 < h + 25)
            y2 = 0;
        
        return y2;
    }
    public int Movex1(int x)
    {
        // Moves right and leaves any x below -3 alone.
        if(x>=-3)
        {
            if(level==1)
            {
                x++;
            }
            else if (level==2||level==3)
            {
                x+=2;
            }
            
        }
        // Wraps to the left edge once past w: at level 2, x = w - 1 becomes w + 1 and then 0.
        if(x > w && x < w + 25)
            x = 0;
        return x;
    }
    public int Movex2(int x)
    {
        // Moves left and leaves any x beyond w alone.
        if(x<=w)
        {
            if(level==1)
            {
                x--;
            }
            else if(level==2||level==3)
            {
                x-=2;
            }
            
        }
        // Wraps to the right edge only after x reaches -10; at -35 or less the piece keeps going
        // left.
        if(x<=-10 && x>-35)
            x=w;
        return x;
    }
    
    /*
      Converts a hex string into the bytes of a tone sequence
    */
    
    
    public static byte[] hexToBytes(String in)
    {
        
        // Reads two hex digits per byte, high digit first; digits above 9 count from 'A' as 10, so
        // "C8" gives 12 * 16 + 8 = 200, stored as byte -56.
        int ix = 0, ox = 0, nibbleHO, nibbleLO;
        byte[] out;
        in = in.toUpperCase();
        out = new byte[  in.length() / 2];
        
        // Runs length/2 times, so an odd final character is ignored.
        for(int i = in.length() / 2; i > 0; i--)
        {
            if(in.charAt(ix) >= '0' && in.charAt(ix) <= '9')
                nibbleHO = (in.charAt(ix) - '0');
            else
                nibbleHO = (in.charAt(ix) - 'A' + 10);
            nibbleHO *= 0x10;
            ix++;
            if(in.charAt(ix) >= '0' && in.charAt(ix) <= '9')
                nibbleLO = (in.charAt(ix) - '0');
            else
                nibbleLO =  (in.charAt(ix) - 'A' + 10);
            
            // The sum fits 0..255 for valid digits, and the cast keeps the low 8 bits.
            out[ox] = (byte) (nibbleHO + nibbleLO);
            ++ox;
            ++ix;
        }
        return out;
        
    }
    
    /**
     * Empty, so no sound events are acted on.
     */
    public void soundStateChanged(Sound sound, int event)
    {
    }

    /*
      Life-cycle function
    */
    public void startApp()
    {
        
        // Loads every image; a failing load ends the try block, leaving that image and all later
        // ones null.
        try {

            imgintro = Image.createImage("/intro.png");

                    
            imgbg = Image.createImage("/bg.png");
            
            
            imggameover=Image.createImage("/gameover.png");
            
            imgjoy=Image.createImage("/blink.png");
            
            //Menu Images
            
            imgmenu = Image.createImage("/bgmenu.png");
            

            //Rocket
            img1 = Image.createImage("/ship1.png");
            img2 = Image.createImage("/ship2.png");
            img3 = Image.createImage("/ship3.png");
            img4 = Image.createImage("/ship4.png");
            img5 = Image.createImage("/ship5.png");
            img6 = Image.createImage("/ship6.png");
            img7 = Image.createImage("/ship7.png");
            img8 = Image.createImage("/ship8.png");
            img9 = Image.createImage("/ship9.png");
            img10 = Image.createImage("/ship10.png");
            img11 = Image.createImage("/ship11.png");
            img12 = Image.createImage("/ship12.png");
            img13 = Image.createImage("/ship13.png");
            img14 = Image.createImage("/ship14.png");
            img15 = Image.createImage("/ship15.png");
            img16 = Image.createImage("/ship16.png");

            //Fire
            imgfire1 = Image.createImage("/fire1.png");
            imgfire2 = Image.createImage("/fire2.png");
            imgfire3 = Image.createImage("/fire3.png");

            //Asteroid
            imgas1 = Image.createImage("/as1_01.png");
            // Some stages reuse one file through separate Image objects.
            imgas2 = Image.createImage("/as1_02.png");
            imgas22 = Image.createImage("/as1_02.png");
            imgas3 = Image.createImage("/as1_03.png");
            imgas33 = Image.createImage("/as1_03.png");

            //Asteroid breaking
            imgas333 = Image.createImage("/as1_03.png");
            imgas3333 = Image.createImage("/as1_03.png");
            //Asteroid

            imgbs1 = Image.createImage("/as2_01.png");
            imgbs2 = Image.createImage("/as2_02.png");
            imgbs22 = Image.createImage("/as2_02.png");
            imgbs3 = Image.createImage("/as2_03.png");
            imgbs33 = Image.createImage("/as2_03.png");

            //Asteroid breaking
            imgbs333 = Image.createImage("/as2_03.png");
            imgbs3333 = Image.createImage("/as2_03.png");
            //--------------------------------------------------------------//

            //bullets
            imgbullet1 = Image.createImage("/bullet.png");

       } catch (Exception ex) {
        }   
        sound1.setGain(255);
        sound2.setGain(255);
        
        // Replaces the timer this object was made with, or the one left from before a pause.
        // Every 80 ms drives the splash, the menu and play; a level 3 game in progress resumes at
        // its 30 ms.
        startTimer(level == 3 && game1 == 1 ? 30 : 80);
        // Always shows the intro canvas at the current screen code; a resume during play passes
        // through Intro.paint's screen 10 branch straight back to the game.
        display.setCurrent(intro);
        
        
    }
    
    public void Sound()
    {
            // Plays sound1 once when sound is on; both tones are stopped first, so each hit starts
            // the tone from the beginning.
            if(sound==0)
            {
                sound1.stop();
                sound2.stop();
                sound1.play(1);
            }
    }
    
    public void pauseApp()
    {
        // Only the timer stops; all game state stays in the fields for startApp to resume from.
        timer.cancel();
    }
    
    public void destroyApp(boolean unconditional)
    {
        // Cancelling the timer ends the ticks that drive every screen.
        timer.cancel();
    }
}
