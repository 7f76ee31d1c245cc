/*
 * Computes an app-integrity value and places it under the key "ai" in every info map handed to
 * this collector. startOnce submits its work at most once. On the executor, that work asks
 * PackageManager (API 31 and later) for the package's checksums, trusting one or two X.509
 * certificates taken from Config4 or from embedded fallbacks. A mapper replaces a null or empty
 * answer with a digest of the installed APK file. The resulting future is recorded in the
 * TraceLogger and replaces `result`, which starts as jp2.OooO00o("E"). Reads and writes of
 * `result` are both made under this instance's monitor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppChecksumProvider implements ParamProvider, InfoCollector {

    /**
     * Flipped by the first startOnce call; any later call skips submitting work.
     */
    public final AtomicBoolean initStarted;
    public final Config4 config;

    /**
     * The future published under "ai". It is replaced once by the startOnce task and guarded by
     * `this`.
     */
    public ListenableFuture result;
    public final ListeningExecutorService2 executor;

    public final Context context;
    public final TraceLogger store;

    public AppChecksumProvider(Context context, TraceLogger store, Config4 config, ListeningExecutorService2 executor) {
        this.initStarted = new AtomicBoolean(false);
        this.context = context;
        // Until the startOnce task stores its own future, collectors publish this one, built from
        // "E".
        this.result = jp2.OooO00o("E");
        this.store = store;
        this.config = config;
        this.executor = executor;
    }

    /**
     * Streams the base APK at getPackageResourcePath through a digest and returns the encoded
     * result. It returns "" when the file is missing or unreadable, or when reading, hashing or
     * encoding throws any of the caught exceptions.
     */
    public static String getApkSha256(Context context) {
        String resDir = context.getPackageResourcePath();
        File file = new File(resDir);
        if (!file.exists() || !file.canRead()) {
            return "";
        }
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buf = new byte[16384];
            // If the provider lacks the "SHA256" algorithm name, the NoSuchAlgorithmException is
            // caught below and the method returns "".
            MessageDigest dig = MessageDigest.getInstance("SHA256");
            // Only the first i bytes of each 16384-byte read are fed in, so a short final chunk is
            // hashed correctly; -1 marks end of file.
            for (int i = fis.read(buf); i != -1; i = fis.read(buf)) {
                dig.update(buf, 0, i);
            }
            byte[] digest = dig.digest();
            // The raw digest bytes are turned into a string by BaseEncodingDelegate rather than
            // formatted by hand.
            BaseEncodingDelegate base64Obj = BaseEncodingDelegate.OooOO0o().OooO0oO();
            return base64Obj.OooO0oo(digest, 0, digest.length);
        } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    // Only the first two values are considered.
    public static String firstNonEmpty(String... params) {
        // With fewer than two arguments, params[1] throws ArrayIndexOutOfBoundsException.
        // TextUtils.isEmpty treats null as empty, so ("", "x") returns "x" and (null, null)
        // returns "".
        for (int i = 0; i < 2; i++) {
            String param = params[i];
            if (!TextUtils.isEmpty(param)) {
                return param;
            }
        }
        return "";
    }

    /**
     * Delivers its real answer through completer, not through the return value, which is always
     * "". Below API 31 it completes immediately with "". Otherwise it builds the
     * trusted-certificate list and hands a ChecksumsReadyListener to requestChecksums, which
     * completes the result later. PackageManager.NameNotFoundException, CertificateException and
     * NoClassDefFoundError complete it with "". Any other exception propagates to the caller.
     */
    public static Object verifyChecksums(
            Context context,
            Config4 config2,
            oO00oOOo.OooO00o completer) throws Exception {
        // PackageManager.requestChecksums exists only from API 31, so older devices get an empty
        // answer at once.
        if (Build.VERSION.SDK_INT < 31) {
            completer.OooO0OO("");
            return "";
        }
        try {
            String packageName = context.getPackageName();
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // A non-empty configured certificate wins; otherwise the embedded constant is used.
            String googleReleaseKeyBase64 =
                    firstNonEmpty(
                            config2.getChecksumCertificate(),
                            "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a");
            // The chosen string is decoded to bytes by BaseEncodingDelegate and then parsed as an
            // X.509 certificate. Malformed certificate data raises CertificateException, which is
            // caught below.
            byte[] certBytes =
                    BaseEncodingDelegate.OooOO0o()
                            .OooO0oO()
                            .OooO(googleReleaseKeyBase64);
            List<Certificate> trustedCerts = new ArrayList<>();
            trustedCerts.add(certificateFactory.generateCertificate(new ByteArrayInputStream(certBytes)));

            // Builds whose Build.TYPE is anything other than "user" also trust a second
            // certificate, again preferring the configured value over the embedded one.
            if (!Build.TYPE.equals("user")) {
                String googleDebugKeyBase64 =
                        firstNonEmpty(
                                config2.getChecksumDebugCertificate(),
                                "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b");
                byte[] debugCertBytes =
                        BaseEncodingDelegate.OooOO0o()
                                .OooO0oO()
                                .OooO(googleDebugKeyBase64);
                trustedCerts.add(
                        certificateFactory.generateCertificate(
                                new ByteArrayInputStream(debugCertBytes)));
            }
            PackageManager packageManager = context.getPackageManager();
            // Split APKs are excluded, and 8 is the requested checksum-type mask. The listener
            // receives the completer so the asynchronous result reaches the caller's future.
            packageManager.requestChecksums(
                    packageName,
                    /* includeSplits= */ false,
                    8
                    , trustedCerts,
                    new ChecksumsReadyListener(completer));
        } catch (PackageManager.NameNotFoundException
                | CertificateException
                | NoClassDefFoundError e) {
            // Completing with "" makes the mapper in startOnce fall back to hashing the APK file.
            completer.OooO0OO("");
        }
        return "";
    }

    /**
     * getAndSet makes the check and the flip one atomic step, so concurrent callers cannot both
     * submit the task. The submitted task returns "" once the new future is stored.
     */
    @Override
    public final ListenableFuture startOnce() {
        if (initStarted.getAndSet(true)) {
            return jp2.OooO0O0();
        }
        return executor.submitCallableListenable(
                () -> {

                    // Keeps a non-empty checksum string as it is and replaces a null or empty one
                    // with getApkSha256.
                    Mapper<String, String> mapper = (Mapper<String, String>) s -> {
                        if (StringChecks.isNullOrEmpty(s)) {
                            return getApkSha256(context);
                        } else {
                            return s;
                        }
                    };
                    // Pairs with the lock in putAiInfo, so collectors on other threads see the new
                    // future once it is stored.
                    synchronized (this) {
                        TraceLogger vi = this.store;
                        Context localContext = context;
                        Config4 localConfig = config;
                        // verifyChecksums is wrapped into a future through oO00oOOo.OooO00o and
                        // then combined with the mapper on the same executor by jp2.OooOO0O.
                        ListenableFuture resultFuture = jp2.OooOO0O(
                                oO00oOOo.OooO00o(completer -> verifyChecksums(localContext, localConfig, completer)),
                                mapper,
                                executor);
                        // The future is registered with the TraceLogger under id 52 before it is
                        // published.
                        vi.recordFuture(52, resultFuture);
                        result = resultFuture;
                        return "";
                    }
                });
    }

    /**
     * All three collector hooks only call putAiInfo; the context and view arguments are ignored.
     */
    @Override
    public final void collectInfo(Map map) {
        putAiInfo(map);
    }

    @Override
    public final void collectExtraInfo(Map map) {
        putAiInfo(map);
    }

    @Override
    public final void collectViewInfo(Map map, Context context, View view) {
        putAiInfo(map);
    }

    /**
     * Stores the future itself, not its value, so a map filled before completion holds a pending
     * future.
     */
    public final void putAiInfo(Map map) {
        synchronized (this) {
            map.put("ai", result);
        }
    }
}
