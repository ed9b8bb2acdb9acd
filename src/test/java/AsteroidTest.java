/*
 * Plays the Asteroid MIDlet end to end in a headless MicroEmulator, which is booted fresh before
 * each test, by sending key codes through the emulator display so that its event queue and the
 * game's timer act as they would on a phone. The helpers build on each other: start waits for
 * screen 1, menu opens screen 2, choose walks the highlight, play reaches the game canvas, and
 * pause and resume switch between the intro and game canvases. Assertions read and set the game's
 * public fields directly. Recorder captures what a paint call writes as one '|'-joined string, and
 * CountingSound counts hit and crash sounds.
 */
import static org.junit.Assert.*;

import com.nokia.mid.sound.Sound;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in headless MicroEmulator, one fresh start a test, and plays it through the
 * phone's keys. Rule tests pause the game first (left soft key), so the timer drives the menu and
 * the test can call scroll() and paint() itself.
 */
public class AsteroidTest
{
    /**
     * Key codes sent either through DisplayAccess, which queues them, or straight to
     * gameCanvas.keyPressed, which handles them at once.
     */
    static final int FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SOFT = -6;
    /**
     * The running MIDlet, replaced by each start().
     */
    Asteroid g;
    /**
     * The emulator display of the current MIDlet, used to send keys and to read which Displayable
     * is shown.
     */
    DisplayAccess d;

    /** Graphics that draws nothing and keeps the strings it is given, joined by '|'. */
    static class Recorder extends Graphics
    {
        final StringBuilder text = new StringBuilder();
        /**
         * A '|' follows every string, so each expected value in the tests ends with '|', as in
         * "Sc:0|Lev:1|Life's:5|".
         */
        public void drawString(String s, int x, int y, int anchor) { text.append(s).append('|'); }
        public void drawImage(Image img, int x, int y, int anchor) { }
        public void fillRect(int x, int y, int w, int h) { }
        public void setColor(int rgb) { }
        public void setFont(Font font) { }
    }

    /** A Sound that counts its plays. */
    static class CountingSound extends Sound
    {
        int plays;
        /**
         * The tone data is empty because play is overridden below and never reaches it.
         */
        CountingSound() { super(new byte[0], FORMAT_TONE); }
        /**
         * The loop argument is ignored, so each call adds exactly one.
         */
        public void play(int loop) { plays++; }
    }

    @Before
    public void start()
    {
        // Uses a 128 by 128 screen, which later tests rely on for w, h and wrap values, and a
        // memory record store, which the high-score test expects to read 0 at first. The system
        // class loader lets the cast to Asteroid below match the class the emulator loaded.
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--resizableDevice", "128", "128", "Asteroid"});
        g = (Asteroid) MIDletBridge.getCurrentMIDlet();
        d = MIDletBridge.getMIDletAccess(g).getDisplayAccess();
        // The tests treat screen 1 as the splash and begin every scenario from it.
        await(() -> g.screen == 1);
    }

    static void await(BooleanSupplier done)
    {
        // A five-second cap: the assertTrue fails the test instead of looping forever on a
        // condition that never comes true.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean())
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Waits five ticks of the 80 ms timer, for a test that no tick comes. */
    static void idle()
    {
        // 400 ms is five ticks of 80 ms, so a field left unchanged after this shows that no tick
        // ran.
        try { Thread.sleep(400); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    /** Waits until the display's event queue has handed on every key sent before. */
    void flush()
    {
        CountDownLatch done = new CountDownLatch(1);
        d.getDisplay().callSerially(done::countDown);
        // A false result from await fails the test, so the caller never goes on while earlier keys
        // may still be queued.
        try { assertTrue(done.await(5, TimeUnit.SECONDS)); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    void press(int code)
    {
        d.keyPressed(code);
        // Flushing after each press keeps a release from reaching the game before its press.
        flush();
    }

    void release(int code)
    {
        d.keyReleased(code);
        flush();
    }

    void key(int code)
    {
        // Some tests depend on the release as well, for example release(UP) must bring pressed
        // back to 0.
        press(code);
        release(code);
    }

    void menu()
    {
        key(FIRE);
        await(() -> g.screen == 2);
    }

    /** Moves the highlight down to row and presses FIRE on it. */
    void choose(int row)
    {
        // Only moves down. If row is above the current highlight, the loop is skipped and FIRE is
        // pressed on the current row.
        while (g.selectno < row)
        {
            // The next row is captured in a local so the lambda has an effectively final value.
            // Waiting for every step keeps a DOWN from being lost or counted twice.
            int next = g.selectno + 1;
            key(DOWN);
            await(() -> g.selectno == next);
        }
        key(FIRE);
    }

    void play()
    {
        menu();
        // Row 1 of the menu is Start2Play, as the menu text in job02 shows.
        choose(1);
        await(() -> d.getCurrent() == g.gameCanvas);
    }

    void pause()
    {
        key(SOFT);
        await(() -> d.getCurrent() == g.intro);
    }

    void resume()
    {
        // FIRE on the paused intro is Continue2play, which returns to the same game.
        key(FIRE);
        await(() -> d.getCurrent() == g.gameCanvas);
    }

    /** Runs one paint and returns the strings it drew. */
    static String text(Consumer<Graphics> paint)
    {
        // When gameCanvas::paint is called through this, it also runs one frame of game logic.
        // Later tests use that in place of a timer tick.
        Recorder r = new Recorder();
        paint.accept(r);
        return r.text.toString();
    }

    /** Parks asteroid B, whole at the start, where no Move function brings it back. */
    void parkB()
    {
        // bsx1 is set to -50, and bsy1 to h + 50, which is 178 on this screen. The Move tests show
        // these parked values are left unchanged.
        g.bsx1 = -50;
        g.bsy1 = g.h + 50;
    }

    // ---- one test a job ----

    @Test
    public void job01StartLoadsTheArtAndShowsTheSplash() throws Exception
    {
        assertSame(g.intro, d.getCurrent());
        int loaded = 0;
        // getFields returns only public fields, so the count covers public Image fields that have
        // been filled in.
        for (Field f : Asteroid.class.getFields())
            if (f.getType() == Image.class && f.get(g) != null)
                loaded++;
        assertEquals(39, loaded); // 31 files, some loaded into two fields
        assertEquals(128, g.w);
        assertEquals(128, g.h);
    }

    @Test
    public void job02SoftKeyOnTheSplashOpensTheMenu()
    {
        key(SOFT);
        await(() -> g.screen == 2);
        // The menu opens with the highlight on row 1.
        assertEquals(1, g.selectno);
        // These are the six rows, in the order of the numbers choose() uses.
        assertEquals("Start2Play|Game2play|How2play|Sound(on)|Top Score|Exit|", text(g.intro::paint));
    }

    @Test
    public void job03MenuHighlightStaysOnRowsOneToSixAndKeepsNoKeyPending()
    {
        menu();
        key(UP); // refused on row 1
        // up1 going back to 0 shows the refused key was consumed and is not still pending.
        await(() -> g.up1 == 0);
        for (int row = 2; row <= 6; row++)
        {
            int next = row;
            key(DOWN);
            await(() -> g.selectno == next);
        }
        key(DOWN); // refused on row 6
        await(() -> g.down1 == 0);
        key(UP);
        await(() -> g.selectno == 5);
        assertEquals(65, g.selecty);
    }

    @Test
    public void job04StoryPageAndBack()
    {
        menu();
        choose(2);
        await(() -> g.screen == 3);
        assertTrue(text(g.intro::paint).startsWith("Game2play |A drifting asteroid has|"));
        key(FIRE);
        await(() -> g.screen == 2);
    }

    @Test
    public void job05ControlsPageAndBack()
    {
        menu();
        choose(3);
        await(() -> g.screen == 4);
        assertTrue(text(g.intro::paint).startsWith("How2play|Move anticlockwise:LEFT|"));
        key(FIRE);
        await(() -> g.screen == 2);
    }

    @Test
    public void job06SoundSwitchSilencesHits()
    {
        CountingSound hit = new CountingSound();
        g.sound1 = hit;
        menu();
        choose(4);
        // After choose(4), sound becomes 1, which the menu shows as Sound(off).
        await(() -> g.sound == 1);
        assertTrue(text(g.intro::paint).contains("|Sound(off)|"));
        // scroll() is called straight on the canvas, so no game needs to be running.
        hitAsteroidA();
        assertEquals(0, hit.plays);
        key(FIRE);
        await(() -> g.sound == 0);
        assertTrue(text(g.intro::paint).contains("|Sound(on)|"));
        hitAsteroidA();
        // One hit now gives one play, because sound 0 means on.
        assertEquals(1, hit.plays);
    }

    void hitAsteroidA()
    {
        aimAtAsteroidA();
        g.gameCanvas.scroll();
    }

    /** Puts bullet 1 inside whole asteroid A, so that the next scroll() scores 10. */
    void aimAtAsteroidA()
    {
        // hit 0 marks A as whole. With A at 40,40, the asteroidA test shows that a bullet at x 36
        // counts as a hit and x 35 does not, so 45,45 is inside the box.
        g.hit = 0;
        g.asx1 = 40;
        g.asy1 = 40;
        g.xbul1 = 45;
        g.ybul1 = 45;
    }

    @Test
    public void job07TopScorePageShowsTheRecordTimesTen()
    {
        // The record is stored as score over ten, so 45 stands for 450 points. Job16 stores 73 for
        // 730.
        g.HighScore(45);
        menu();
        choose(5);
        await(() -> g.screen == 5);
        // 450 is under 500, so the page shows the "still havent made it" lines.
        assertEquals("High Score 450|You still havent made|it spaceman|", text(g.intro::paint));
        key(FIRE);
        await(() -> g.screen == 2);
    }

    @Test
    public void job08ExitEndsTheMidlet()
    {
        menu();
        choose(6);
        // Waiting until the current MIDlet changes confirms the game has ended before its state is
        // checked.
        await(() -> MIDletBridge.getCurrentMIDlet() != g);
        assertEquals(6, g.screen);
        g.up1 = 1; // a tick would clear it
        idle();
        assertEquals(1, g.up1);
    }

    @Test
    public void job09PlayStartsWithShipInTheMiddleAndDriftingRocks()
    {
        play();
        assertEquals(1, g.rocket);
        assertEquals(54, g.rcktx);
        assertEquals(64, g.rckty);
        int ax = g.asx1, bx = g.bsx1;
        // Both rocks have moved, which shows the game timer is running.
        await(() -> g.asx1 != ax && g.bsx1 != bx);
        pause();
        assertEquals("Sc:0|Lev:1|Life's:5|", text(g.gameCanvas::paint));
    }

    @Test
    public void job10SteerAndThrust()
    {
        play();
        press(UP);
        // Thrust on heading 1 moves the ship 3 per frame, so 64 to 58 takes two frames.
        await(() -> g.rckty <= 58);
        release(UP);
        assertEquals(0, g.pressed);
        assertEquals(54, g.rcktx); // heading 1 moves straight up
        press(RIGHT);
        // RIGHT raises the heading by one per frame while held.
        await(() -> g.rocket >= 3);
        release(RIGHT);
        assertEquals(0, g.right);
        press(LEFT);
        // Going down past heading 1 wraps to 16.
        await(() -> g.rocket == 16);
        release(LEFT);
        assertEquals(0, g.left);
    }

    @Test
    public void job11ShootFromTheNose()
    {
        play();
        pause();
        // B is parked so it cannot meet the bullet or the ship during the test.
        parkB();
        resume();
        key(FIRE);
        assertEquals(1, g.dir1);
        // On heading 1 the bullet leaves the nose 8 to the right of rcktx, which is x 62 when
        // rcktx is 54.
        assertEquals(g.rcktx + 8, g.xbul1);
        int y = g.ybul1;
        await(() -> g.ybul1 < y);
    }

    @Test
    public void job12ABulletBreaksAnAsteroid()
    {
        play();
        pause();
        parkB();
        // A is placed at 48,30, on the path of the bullet fired straight up from x 62.
        g.asx1 = 48;
        g.asy1 = 30;
        resume();
        key(FIRE);
        await(() -> g.score == 10);
        assertEquals(1, g.hit);
    }

    @Test
    public void job13LevelsByScore()
    {
        play();
        pause();
        parkB();
        resume();
        g.score = 200;
        await(() -> g.level == 2);
        // Reaching level 3 starts a new Timer, so this test detects level 3 by the timer object
        // changing.
        java.util.Timer before = g.timer;
        g.score = 500;
        await(() -> g.timer != before); // a new timer at 30 ms
        assertEquals(3, g.level);
        pause();
        assertTrue(text(g.gameCanvas::paint).contains("Lev:3|"));
    }

    @Test
    public void job14CrashCostsALifeAndTheShipReturns()
    {
        CountingSound boom = new CountingSound();
        g.sound2 = boom;
        play();
        pause();
        parkB();
        g.asx1 = g.rcktx;
        g.asy1 = g.rckty;
        resume();
        await(() -> g.life == 4);
        await(() -> g.game == 1);
        assertEquals(54, g.rcktx);
        assertEquals(64, g.rckty);
        assertTrue(boom.plays > 0);
    }

    @Test
    public void job15PauseAndContinueKeepTheGame()
    {
        play();
        pause();
        // The score and life are changed while paused; resume must keep them as they are.
        g.score = 120;
        g.life = 3;
        assertTrue(text(g.intro::paint).startsWith("Continue2play|"));
        resume();
        assertEquals(120, g.score);
        assertEquals(3, g.life);
    }

    @Test
    public void job16GameOverStoresTheScoreAndPlayAgainStartsAfresh()
    {
        play();
        pause();
        parkB();
        // This is the last life, with A on the ship. FIRE on the paused intro resumes the game,
        // and the crash then ends it.
        g.life = 1;
        g.score = 730;
        g.asx1 = g.rcktx;
        g.asy1 = g.rckty;
        key(FIRE);
        await(() -> d.getCurrent() == g.gameover);
        // 730 is stored as 73.
        await(() -> g.HighScoreDisplayDB() == 73);
        assertEquals("Score:730|You made it spaceman!|", text(g.gameover::paint));
        aimAtAsteroidA(); // a tick would score it
        idle();
        assertEquals(730, g.score);
        // SOFT on the game-over screen goes back to the intro, which now offers Play Again.
        key(SOFT);
        await(() -> d.getCurrent() == g.intro);
        assertTrue(text(g.intro::paint).startsWith("Play Again|"));
        resume();
        // A new game resets score, lives and level to 0, 5 and 1.
        assertEquals(0, g.score);
        assertEquals(5, g.life);
        assertEquals(1, g.level);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void highScoreKeepsTheBestScoreOverTenInOneUnsignedByte() throws Exception
    {
        // The store starts empty, so the first read is 0.
        assertEquals(0, g.HighScoreDisplayDB());
        assertTrue(g.HighScore(100));
        // A score equal to the record is not a new best, so this returns false.
        assertFalse(g.HighScore(100));
        assertTrue(g.HighScore(130)); // 1300 points, past the signed byte
        assertFalse(g.HighScore(120));
        // 255 is the largest value an unsigned byte holds, and the page shows it as 2550.
        assertTrue(g.HighScore(255));
        g.screen = 5;
        assertTrue(text(g.intro::paint).startsWith("High Score 2550|"));
        assertFalse(g.HighScore(1));
        RecordStore.deleteRecordStore(Asteroid.DBNAME); // refused while the store is left open
    }

    @Test
    public void hostPauseStopsTheClockAndResumeStartsOneAgain() throws Exception
    {
        menu();
        // Pauses the MIDlet as the host would, without any key.
        MIDletBridge.getMIDletAccess(g).pauseApp();
        g.up1 = 1;
        idle();
        assertEquals(1, g.up1);
        MIDletBridge.getMIDletAccess(g).startApp();
        // After startApp, ticks run again and clear up1.
        await(() -> g.up1 == 0);
        key(DOWN);
        await(() -> g.selectno == 2);
    }

    @Test
    public void messagesSplitAtFiveHundred()
    {
        g.score = 500;
        // End() is called directly, at the 500 boundary, without playing a game.
        g.End();
        assertTrue(text(g.gameover::paint).endsWith("|You didn\u2019t survive|"));
        g.screen = 5;
        assertTrue(text(g.intro::paint).endsWith("|You have beaten the |rocks!! Question is, |can you improve?|"));
    }

    @Test
    public void moveStepsByLevelWrapAndLeaveParkedValues()
    {
        g.level = 1;
        // On level 1 each step is 1: x1 and y2 add, x2 and y1 subtract.
        assertEquals(41, g.Movex1(40));
        assertEquals(39, g.Movex2(40));
        assertEquals(39, g.Movey1(40));
        assertEquals(41, g.Movey2(40));
        assertEquals(0, g.Movex1(128));   // past w wraps to 0
        assertEquals(128, g.Movex2(-9));  // -10 wraps to w
        assertEquals(128, g.Movey1(1));   // 0 wraps to h
        assertEquals(0, g.Movey2(128));   // past h wraps to 0
        assertEquals(-10, g.Movex1(-10)); // parked
        assertEquals(178, g.Movey1(178));
        assertEquals(-50, g.Movey2(-50));
        // Levels 2 and 3 both step by 2.
        for (int level = 2; level <= 3; level++)
        {
            g.level = level;
            assertEquals(42, g.Movex1(40));
            assertEquals(38, g.Movex2(40));
            assertEquals(38, g.Movey1(40));
            assertEquals(42, g.Movey2(40));
        }
    }

    @Test
    public void hexToBytesReadsPairsOfEitherCase()
    {
        // Each pair is read as one signed byte: FF is 255, which becomes -1, and B7 is 183, which
        // becomes 183 - 256 = -73.
        assertArrayEquals(new byte[] {-1, -73, 2}, Asteroid.hexToBytes("FFB702"));
        // Lower case is accepted, and the odd trailing digit is dropped.
        assertArrayEquals(new byte[] {-1, -73}, Asteroid.hexToBytes("ffb7a"));
    }

    @Test
    public void asteroidASplitsIntoHalvesThenQuarters()
    {
        play();
        pause();
        g.hit = 0;
        g.asx1 = 40;
        g.asy1 = 40;
        g.xbul1 = 35; // on the box's edge: no hit
        g.ybul1 = 45;
        g.gameCanvas.scroll();
        assertEquals(0, g.score);
        g.xbul1 = 36;
        g.gameCanvas.scroll();
        assertEquals(10, g.score);
        assertEquals(1, g.hit);
        // A bullet that scores is parked at x -100.
        assertEquals(-100, g.xbul1);
        // The hit splits A: asx2 keeps the old x of 40, and asx1 moves 15 further, to 55.
        assertEquals(40, g.asx2);
        assertEquals(55, g.asx1);
        g.xbul2 = g.asx2 + 11; // half at asx2
        g.ybul2 = g.asy2;
        g.gameCanvas.scroll();
        // Scores: 10 for the whole rock, 20 for each half and 30 for each quarter, so the total is
        // 10 + 20 + 30 + 20 + 30 = 110.
        assertEquals(30, g.score);
        assertEquals(2, g.hit1);
        assertEquals(33, g.asx4);
        g.xbul3 = g.asx4; // its quarter
        g.ybul3 = g.asy4;
        g.gameCanvas.scroll();
        assertEquals(60, g.score);
        assertEquals(-30, g.asx4);
        g.xbul1 = g.asx1; // half at asx1
        g.ybul1 = g.asy1;
        g.gameCanvas.scroll();
        assertEquals(80, g.score);
        assertEquals(2, g.hit2);
        g.xbul1 = g.asx1; // its quarter
        g.ybul1 = g.asy1;
        g.gameCanvas.scroll();
        assertEquals(110, g.score);
        // first counts the pieces destroyed, 5 in all. A's last piece is parked at y h + 50.
        assertEquals(5, g.first);
        assertEquals(g.h + 50, g.asy1);
    }

    @Test
    public void asteroidBSplitsIntoHalvesThenQuarters()
    {
        play();
        pause();
        g.hits = 0;
        g.bsx1 = 40;
        g.bsy1 = 40;
        g.xbul2 = 45;
        g.ybul2 = 45;
        g.gameCanvas.scroll();
        assertEquals(10, g.score);
        assertEquals(1, g.hits);
        assertEquals(40, g.bsx2);
        // Unlike A, B's moved half shifts only 7, from 40 to 47.
        assertEquals(47, g.bsx1);
        g.xbul1 = g.bsx1; // half at bsx1
        g.ybul1 = g.bsy1;
        g.gameCanvas.scroll();
        assertEquals(30, g.score);
        assertEquals(2, g.hits2);
        g.xbul3 = g.bsx3; // its quarter
        g.ybul3 = g.bsy3;
        g.gameCanvas.scroll();
        assertEquals(60, g.score);
        // B's destroyed quarter is parked at w + 50, which is 178.
        assertEquals(g.w + 50, g.bsx3);
        g.xbul1 = g.bsx2 + 11; // half at bsx2
        g.ybul1 = g.bsy2 + 12;
        g.gameCanvas.scroll();
        assertEquals(80, g.score);
        assertEquals(2, g.hits1);
        g.xbul2 = g.bsx4 + 6; // its quarter
        g.ybul2 = g.bsy4 + 6;
        g.gameCanvas.scroll();
        assertEquals(110, g.score);
        assertEquals(-50, g.bsx4);
        assertEquals(5, g.second);
    }

    @Test
    public void seventhHitBringsEachRockBackWhole()
    {
        play();
        pause();
        // first and second set to 7, with every hit counter set, mark both rocks as used up, so
        // the next frame brings them back.
        g.first = 7;
        g.hit = 1;
        g.hit1 = 2;
        g.hit2 = 2;
        g.second = 7;
        g.hits = 1;
        g.hits1 = 2;
        g.hits2 = 2;
        text(g.gameCanvas::paint);
        assertEquals(0, g.first + g.hit + g.hit1 + g.hit2);
        assertEquals(0, g.second + g.hits + g.hits1 + g.hits2);
        // respawned, then moved one step by the same frame
        assertTrue(g.asx1 == 1 && g.asy1 == 29 || g.asx1 == 65 && g.asy1 == 127);
        assertTrue(g.bsx1 == 79 && g.bsy1 == 128 || g.bsx1 == 127 && g.bsy1 == 127);
    }

    @Test
    public void levelThresholdsAtTwoAndFiveHundred()
    {
        play();
        pause();
        parkB();
        // The thresholds are tested from both sides: 199 stays on level 1 and 200 gives level 2;
        // 499 stays on level 2 and 500 gives level 3.
        g.score = 199;
        text(g.gameCanvas::paint);
        assertEquals(1, g.level);
        g.score = 200;
        text(g.gameCanvas::paint);
        assertEquals(2, g.level);
        g.score = 499;
        text(g.gameCanvas::paint);
        assertEquals(2, g.level);
        g.score = 500;
        text(g.gameCanvas::paint);
        assertEquals(3, g.level);
    }

    @Test
    public void headingAndShipWrap()
    {
        play();
        pause();
        parkB();
        // Going past heading 16 wraps to 1, and going back from 1 wraps to 16, each within one
        // frame.
        g.rocket = 16;
        g.right = 1;
        text(g.gameCanvas::paint);
        assertEquals(1, g.rocket);
        g.right = 0;
        g.left = 1;
        text(g.gameCanvas::paint);
        assertEquals(16, g.rocket);
        g.left = 0;
        g.rocket = 5; // sideways, right
        g.pressed = 1;
        g.rcktx = 113;
        text(g.gameCanvas::paint);
        assertEquals(14, g.rcktx); // wrapped to 12, then moved 2
        g.rocket = 1;
        g.rckty = 10;
        text(g.gameCanvas::paint);
        assertEquals(107, g.rckty); // wrapped to h - 18, then moved 3
    }

    @Test
    public void threeBulletSlotsFreeOnlyOffScreen()
    {
        play();
        pause();
        g.rocket = 1;
        // keyPressed is called on the canvas itself, bypassing the event queue, so the result can
        // be checked on the next line.
        g.gameCanvas.keyPressed(FIRE);
        // On heading 1 the bullet starts 3 above the ship.
        assertEquals(g.rckty - 3, g.ybul1);
        g.ybul1 = 30;
        g.gameCanvas.keyPressed(FIRE);
        assertEquals(30, g.ybul1); // slot 1 still busy
        g.rocket = 2;
        g.gameCanvas.keyPressed(FIRE);
        assertEquals(1, g.dir2); // slot 2 fires beside it
        g.rocket = 1;
        // A y of -1 is off screen, so slot 1 is free again.
        g.ybul1 = -1;
        g.gameCanvas.keyPressed(FIRE);
        assertEquals(g.rckty - 3, g.ybul1); // off screen: slot 1 fires again
        parkB();
        g.xbul2 = 100;
        g.ybul2 = 100;
        hitAsteroidA();
        assertEquals(10, g.score); // slot 1 hits, slot 2 flies on
        text(g.gameCanvas::paint);
        // On heading 2, bullet 2 moves 2 right and 3 up per frame: 100,100 becomes 102,97.
        assertEquals(102, g.xbul2);
        assertEquals(97, g.ybul2);
    }

    @Test
    public void noShotDuringTheExplosion()
    {
        play();
        pause();
        parkB();
        g.asx1 = g.rcktx;
        g.asy1 = g.rckty;
        // One frame with A on the ship costs a life and starts the explosion.
        text(g.gameCanvas::paint);
        assertEquals(4, g.life);
        assertEquals(0, g.up);
        g.gameCanvas.keyPressed(FIRE);
        // While up is 0, FIRE fires no bullet.
        assertEquals(0, g.dir1);
    }
}
