/*
 * Foreground service that listens for DownloadManager completion broadcasts and copies each
 * successfully finished download into the vault's media directory. onCreate posts the ongoing
 * foreground notification, obtains the DownloadManager and registers the receiver built in the
 * constructor; onDestroy unregisters it. When a broadcast arrives, the receiver looks up the
 * download's status and local URI, then runs copyDownloadedFile on an RxJava io thread. It removes
 * the download from DownloadManager only when that copy returns true. The receiver reads the
 * downloadManager field, so it depends on onCreate having assigned that field before any broadcast
 * is delivered.
 */
package me.lam.calculatorvault;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import unnamed.NotificationChannels;

public final class MainService extends Service {
    /**
     * Created in the constructor rather than in onCreate, so the very same receiver object is both
     * registered and later unregistered.
     */
    public BroadcastReceiver downloadCompleteReceiver;
    public DownloadManager downloadManager;

    public MainService() {
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    // Defaults to 0 when the extra is absent; the query is still filtered by that
                    // id, so only a row matching it can lead to a copy.
                    final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    final DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    final Cursor cursor = downloadManager.query(query);
                    // An empty cursor, for an unknown or already removed id, skips straight to
                    // close; only a row with STATUS_SUCCESSFUL and a local URI column starts a
                    // copy.
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (DownloadManager.STATUS_SUCCESSFUL == status) {
                            int uriPos = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                            if (uriPos >= 0) {
                                final String downloadedFileUri = cursor.getString(uriPos);
                                // The path part of the local URI is used as a filesystem path; its
                                // parent directory and name are passed separately to
                                // copyDownloadedFile, which joins them back together.
                                final File downloadedFile = new File(Uri.parse(downloadedFileUri).getPath());
                                Observable.create(new Observable.OnSubscribe<Boolean>() {
                                    @Override
                                    public void call(Subscriber<? super Boolean> subscriber) {
                                        subscriber.onStart();
                                        try {
                                            subscriber.onNext(MainService.this.copyDownloadedFile(downloadedFile.getParent(),
                                                    downloadedFile.getName(),
                                                    StoragePaths.getInstance().getMediaDirectory(getApplicationContext()).getPath()));
                                            subscriber.onCompleted();
                                        } catch (Exception e) {
                                            subscriber.onError(e);
                                        }
                                    }
                                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnError(new Action1<Throwable>() {
                                    @Override
                                    public void call(final Throwable throwable) {
                                        if (throwable != null) {
                                            throwable.printStackTrace();
                                        }
                                    }
                                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends Boolean>>() {
                                    @Override
                                    public Observable<? extends Boolean> call(final Throwable throwable) {
                                        if (throwable != null) {
                                            throwable.printStackTrace();
                                        }
                                        return Observable.empty();
                                    }
                                }).subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(final Boolean isCopied) {
                                        // A false result, when the destination could not be
                                        // created or the copy threw, keeps the DownloadManager
                                        // entry; only a completed copy removes it.
                                        if (isCopied) {
                                            downloadManager.remove(downloadId);
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(final Throwable throwable) {
                                        if (throwable != null) {
                                            throwable.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }
                    // Closed on every path once the query has run, including when no copy was
                    // started; the asynchronous copy does not read the cursor.
                    cursor.close();
                }
            }
        };
    }

    /**
     * Copies sourcePath/sourceFile to destPath under the same file name, creating destPath first.
     * It returns true only after all bytes are written and both streams are closed, and false when
     * the directory cannot be made or any step throws. An existing file of that name is
     * overwritten, since FileOutputStream opens it for writing from the start.
     */
    public final boolean copyDownloadedFile(final String sourcePath, final String sourceFile,
                                            final String destPath) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {

            File dir = new File(destPath);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    return false;
                }
            }

            inputStream = new FileInputStream(sourcePath + File.separator + sourceFile);
            outputStream = new FileOutputStream(destPath + File.separator + sourceFile);

            // Copies in 1 KB chunks: read returns -1 at end of file, and only the bytes actually
            // read are written, so a final partial chunk of 300 bytes writes exactly 300 bytes.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            inputStream.close();
            outputStream.flush();
            outputStream.close();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            return false;
        } finally {
            // Runs after both the success return and the failure return, so any stream opened
            // before an exception is closed even when the explicit closes above were skipped.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException error) {
                error.printStackTrace();
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public void onCreate() {
        super.onCreate();
        Notification notification;

        // Android O and later need a notification channel: it is created with IMPORTANCE_NONE and
        // the package name as its id, and the builder passes the same id so the notification
        // attaches to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = getPackageName();
            String name = getString(getApplicationInfo().labelRes);
            // notification channel
            NotificationChannel channel = NotificationChannels.create(id, name, NotificationManager.IMPORTANCE_NONE);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            // notification builder
            NotificationCompat.Builder builder;
            builder = new NotificationCompat.Builder(this, id);
            builder.setOngoing(true)
                    .setSmallIcon(R.drawable.ic_notifications_white_24dp)
                    .setContentTitle(getString(R.string.header_version_format, "1.3.8"))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setOnlyAlertOnce(true);
            notification = builder.build();
        } else {
            // Channels do not exist before O, so the id given here has no effect, and this
            // notification is built without an icon or title.
            notification = new NotificationCompat.Builder(this, MainService.class.getSimpleName())
                    .setOnlyAlertOnce(true)
                    .build();
        }

        // The notification id is the hash of the class's simple name, which stays the same across
        // runs because String.hashCode depends only on the characters.
        startForeground(MainService.class.getSimpleName().hashCode(), notification);
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // From Android 13 (TIRAMISU) the registration states an export flag explicitly;
        // RECEIVER_EXPORTED lets the system's DownloadManager broadcast reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no completion broadcast is handled while the
        // service is being torn down.
        unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only used in started form.
        return null;
    }
}
