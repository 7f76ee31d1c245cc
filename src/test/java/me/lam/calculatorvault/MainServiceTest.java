/*
 * Robolectric tests for how MainService reacts to DownloadManager completion broadcasts. setUp
 * mounts fake external storage, grants read and write storage permissions, starts the service and
 * writes a small file into the fake directory. finish enqueues a download whose destination is
 * that file, sets its status and broadcasts ACTION_DOWNLOAD_COMPLETE with its id. A successful
 * download is expected to be copied into the media directory and its request removed; a failed one
 * is left as it was.
 */
package me.lam.calculatorvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {

    Application app;
    MainService service;
    DownloadManager downloadManager;
    File staged;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        service = Robolectric.setupService(MainService.class);
        downloadManager = app.getSystemService(DownloadManager.class);
        // Adding nanoTime gives each test a file with its own name, so a copy from an earlier test
        // cannot satisfy the checks.
        staged = new File(StoragePaths.getInstance().getFakeDirectory(app), "clip" + System.nanoTime() + ".txt");
        Files.write(staged.toPath(), "clip".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() throws Exception {
        // Clears Picasso's private static singleton by reflection so the next test does not reuse
        // it.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    long finish(int status) {
        // The shadow DownloadManager only records the request, and its destination is the file
        // already written in setUp.
        long id = downloadManager.enqueue(new DownloadManager.Request(Uri.parse("http://www.vault.localhost/" + staged.getName()))
                .setDestinationUri(Uri.fromFile(staged)));
        shadowOf(shadowOf(downloadManager).getRequest(id)).setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Idling the main looper delivers the completion broadcast before the id is returned.
        ShadowLooper.idleMainLooper();
        return id;
    }

    @Test
    public void completedDownloadIsCopiedIntoTheMediaFolderAndRemoved() throws Exception {
        // A foreground notification must already exist as soon as the service has started.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        finish(DownloadManager.STATUS_SUCCESSFUL);
        // The copy is awaited by polling every 10 ms, up to 300 times, until the request count
        // falls to 0.
        for (int i = 0; i < 300 && shadowOf(downloadManager).getRequestCount() > 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(0, shadowOf(downloadManager).getRequestCount());
        File copy = new File(StoragePaths.getInstance().getMediaDirectory(app), staged.getName());
        assertEquals("clip", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void failedDownloadStaysWhereItIs() throws Exception {
        finish(DownloadManager.STATUS_FAILED);
        // A fixed wait gives any background work time to run before checking that the request, the
        // staged file and no copy remain.
        Thread.sleep(100);
        assertEquals(1, shadowOf(downloadManager).getRequestCount());
        assertFalse(new File(StoragePaths.getInstance().getMediaDirectory(app), staged.getName()).exists());
        assertTrue(staged.exists());
    }
}
