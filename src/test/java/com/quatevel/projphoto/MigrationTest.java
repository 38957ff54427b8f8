/*
 * Tests the phone-to-phone data move by running the sending screens and the receiving screen over
 * loopback sockets and checking the frames exchanged and the rows they produce. read takes an
 * 8-byte header holding a type and a body length, then exactly that many body bytes.
 * sendFromOldPhone answers the real sender as a new phone would and records every frame. The first
 * test then wipes the database and replays that recording to ImmigrationReceiveActivity, so one
 * recorded stream drives both halves. Login state lives in the shared Room database and in the
 * static Constants fields that login sets.
 */
package com.quatevel.projphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.User;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Moving a user's data to a new phone: the old phone's screens send over a socket, what went over
 * the wire is played to the new phone's receiving screen; both must be the same account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MigrationTest {

    Context context;
    MyRoomDatabase db;

    @Before
    public void setUp() {
        // Each test starts from empty tables because the Room instance outlives a single test.
        context = RuntimeEnvironment.getApplication();
        db = DbUtils.getDbV2(context);
        db.clearAllTables();
    }

    /** One message: a 4-byte type, then the body whose length the header gave. */
    static class Frame {
        /**
         * Message type, taken from bytes 0 to 3 of the header.
         */
        int type;
        /**
         * Exactly the number of bytes given at header offset 4.
         */
        byte[] body;

        Frame(int type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        String text() {
            // Decodes as UTF-8, the encoding the test uses for its text bodies.
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    static Frame read(Socket socket) throws Exception {
        // Reads the whole header first, then a body of the length stored at offset 4; a header
        // with type 13 and length 200000 yields a frame with a 200000-byte body, however many
        // socket reads that takes.
        byte[] head = MiscUtil.readExact(socket, 8);
        return new Frame(MiscUtil.byteArrayToInt(head, 0), MiscUtil.readExact(socket, MiscUtil.byteArrayToInt(head, 4)));
    }

    @Test
    public void teamTwoProjectsAndThreePhotosMoveToTheNewPhone() throws Exception {
        // The old phone: user C1 with a team, two projects and three photos on disk.
        long userId = login("C1");
        Team team = new Team();
        team.setUuid("T1");
        team.setName("队");
        team.setUserId(userId);
        team.setCreateUserId(userId);
        long teamId = db.teamDao().insertTeams(team);
        long[] projIds = new long[2];
        for (int i = 0; i < 2; i++) {
            Project p = new Project();
            p.setUuid("P" + i);
            p.setName("工程" + i);
            p.setUserId(userId);
            p.setCreateUserId(userId);
            p.setTeamId(teamId);
            projIds[i] = db.projectDao().insertProjects(p);
        }
        // Each photo file holds the short text jpeg0, jpeg1 or jpeg2 as bytes, so the receiver's
        // copy can be compared byte for byte.
        byte[][] jpegs = new byte[3][];
        for (int i = 0; i < 3; i++) {
            jpegs[i] = ("jpeg" + i).getBytes();
            File f = new File(context.getCacheDir(), "p" + i + ".jpg");
            try (OutputStream out = new FileOutputStream(f)) {
                out.write(jpegs[i]);
            }
            Photo ph = new Photo();
            ph.setId(7 + i); // the sender's photo queries count ids above 6 only
            ph.setUuid("F" + i);
            // Photo i belongs to project i % 2, so photos 0 and 2 go to P0 and photo 1 to P1; the
            // final checks use the same mapping after ids are reassigned.
            ph.setProjId(projIds[i % 2]);
            ph.setUserId(userId);
            ph.setCreateUserId(userId);
            ph.setTeamId(teamId);
            ph.setFileName(f.getPath());
            db.photoDao().insertPhotos(ph);
        }

        // The whole export is recorded for the same account; it ends with type 5, where another
        // account ends with type 4.
        List<Frame> sent = sendFromOldPhone("C1");
        assertEquals(5, sent.get(sent.size() - 1).type);

        // The new phone: same account, nothing stored yet.
        db.clearAllTables();
        login("C1");
        // Port 0 takes any free port; the receiving screen connects to it as a client.
        ServerSocket server = new ServerSocket(0);
        Intent intent = new Intent(context, ImmigrationReceiveActivity_.class);
        intent.putExtra("serverUrl", "127.0.0.1");
        intent.putExtra("serverPort", "" + server.getLocalPort());
        Robolectric.buildActivity(ImmigrationReceiveActivity_.class, intent).setup();
        try (Socket socket = server.accept()) {
            for (Frame f : sent) {
                // Type 20 frames are left out of the replay.
                if (f.type == 20) continue;
                MiscUtil.sendMessage(socket, f.type, f.body);
                // After the type 0 frame the receiver answers twice, like the replies
                // sendFromOldPhone gives: the first reply is read and ignored, and the second must
                // carry the user code C1.
                if (f.type == 0) {
                    read(socket);
                    assertEquals("C1", read(socket).text());
                }
                // Each type 13 frame must be answered with type 7, and the closing type 5 with
                // type 6, which keeps the replay in step with the receiver.
                if (f.type == 13) assertEquals(7, read(socket).type);
                if (f.type == 5) assertEquals(6, read(socket).type);
            }
        }
        server.close();

        // Exactly one team row with the uuid exists after the move.
        assertEquals(1, db.teamDao().findByUuid("T1").size());
        long newTeamId = db.teamDao().findByUuid("T1").get(0).getId();
        for (int i = 0; i < 2; i++) {
            // Both projects point at the new team's id, not the old one.
            assertEquals(newTeamId, db.projectDao().findByUuid("P" + i).get(0).getTeamId());
        }
        for (int i = 0; i < 3; i++) {
            List<Photo> photos = db.photoDao().findByUuid("F" + i);
            // Each photo is linked to its project's new id, and its file holds the same bytes as
            // on the old phone.
            assertEquals(db.projectDao().findByUuid("P" + (i % 2)).get(0).getId(), photos.get(0).getProjId());
            assertArrayEquals(jpegs[i], Files.readAllBytes(new File(photos.get(0).getFileName()).toPath()));
        }
    }

    @Test
    public void anotherAccountOnTheNewPhoneGetsNothing() throws Exception {
        login("C1");
        // The old phone is logged in as C1, but the answering side reports C2.
        List<Frame> sent = sendFromOldPhone("C2");
        Frame last = sent.get(sent.size() - 1);
        // The exchange ends with type 4 carrying the different-account message.
        assertEquals(4, last.type);
        assertTrue(last.text().contains("两个设备登录的不是相同的账号"));
        // No frame of type 10 or 11 went out before the refusal.
        for (Frame f : sent) assertFalse(f.type == 10 || f.type == 11);
    }

    @Test
    public void framesKeepTheirBoundariesWhateverTheReadsReturn() throws Exception {
        // A connected socket pair over loopback: a writes, b reads.
        ServerSocket server = new ServerSocket(0);
        Socket a = new Socket("127.0.0.1", server.getLocalPort());
        Socket b = server.accept();
        // The body is large enough to span several reads, and a 9 in its last byte makes a body
        // cut short or shifted fail the array comparison.
        byte[] big = new byte[200_000];
        big[199_999] = 9;
        MiscUtil.sendMessage(a, 13, big);
        MiscUtil.sendMessage(a, 2, "迁移".getBytes(StandardCharsets.UTF_8));
        Frame first = read(b);
        assertEquals(13, first.type);
        assertArrayEquals(big, first.body);
        // The second frame is read from exactly where the first one ended.
        assertEquals("迁移", read(b).text());
        // Only three bytes of a new header are written before the sender closes, so readExact(b,
        // 8) reaches end of stream and must throw EOFException instead of returning a partial
        // header.
        a.getOutputStream().write(new byte[]{0, 0, 0});
        a.close();
        try {
            MiscUtil.readExact(b, 8);
            fail("a short header must not pass as a frame");
        } catch (EOFException expected) {
        }
        b.close();
        server.close();
    }

    long login(String userCode) {
        User user = new User();
        user.setUuid("U-" + userCode);
        user.setUserCode(userCode);
        user.setIsLogin(1);
        long id = db.userDao().insert(user);
        // The user row's id and code go into Constants for the screens to use.
        Constants.userId = id;
        Constants.userCode = userCode;
        return id;
    }

    /**
     * Runs the old phone's export from the start screen (everything, as its start button sets it)
     * and answers as a new phone logged in as newPhoneUserCode would; returns what was sent.
     */
    List<Frame> sendFromOldPhone(String newPhoneUserCode) throws Exception {
        Constants.immigrationProjectList.clear();
        Constants.immigrationProjectList.add(0L);
        Constants.immigrationStartDate = "";
        Constants.immigrationEndDate = "";
        // Setting up the start screen opens its server socket, which the test then connects to as
        // the new phone.
        ImmigrationStartActivity start = Robolectric.buildActivity(ImmigrationStartActivity_.class).setup().get();
        List<Frame> frames = new ArrayList<>();
        try (Socket socket = new Socket("127.0.0.1", start.serverSocket.getLocalPort())) {
            // Once the connection is taken, the start screen launches the send screen; its intent
            // is polled for and then built.
            Intent next = waitFor(() -> shadowOf(start).getNextStartedActivity());
            assertEquals(ImmigrationSendActivity_.class.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(ImmigrationSendActivity_.class, next).setup();
            while (true) {
                Frame f = read(socket);
                frames.add(f);
                if (f.type == 0) {
                    // Type 0 carries an encrypted time; the reply is that time plus one,
                    // encrypted, so 1000 comes back as 1001, followed by the new phone's user code
                    // as type 1.
                    long time = Long.parseLong(MiscUtil.decode3Des(f.text()));
                    MiscUtil.sendMessage(socket, 0, MiscUtil.encode3Des("" + (time + 1)).getBytes());
                    MiscUtil.sendMessage(socket, 1, newPhoneUserCode.getBytes());
                } else if (f.type == 20) {
                    // A type 20 frame is answered with type 21 and a text body.
                    MiscUtil.sendMessage(socket, 21, "不结束".getBytes(StandardCharsets.UTF_8));
                } else if (f.type == 13) {
                    // Every type 13 frame is acknowledged with type 7.
                    MiscUtil.sendMessage(socket, 7, "收到".getBytes(StandardCharsets.UTF_8));
                } else if (f.type == 4 || f.type == 5) {
                    // Type 4 or type 5 ends the exchange, and the recording is returned with that
                    // frame last.
                    return frames;
                }
            }
        }
    }

    static <T> T waitFor(Callable<T> probe) throws Exception {
        // Polls up to 200 times, 25 ms apart, about five seconds, draining the main looper before
        // each probe so posted work can produce the value; the first non-null result is returned.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            if (value != null) return value;
            Thread.sleep(25);
        }
        // fail throws, so the return after it is never reached.
        fail("timed out");
        return null;
    }
}
