/*
 * Stand-in for the Windows-only JDK provider sun.security.mscapi.SunMSCAPI, which shows the
 * Windows "Windows-MY" certificate store (where a USB token's DSCs appear). It can't be had off
 * Windows. This one serves the entries of a PKCS12 file as that store: the file named by the
 * system property mscapi.store (default stubs/windows-my.p12), whose password is changeit. As
 * with the real store, a private key is handed out for a null password. Only what Usblist calls
 * is served; the rest of the store's interface refuses.
 */
package sun.security.mscapi;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.Date;
import java.util.Enumeration;

public final class SunMSCAPI extends Provider {

    private static final char[] STORE_PASSWORD = "changeit".toCharArray();

    public SunMSCAPI() {
        super("SunMSCAPI", "17", "Stand-in for the Windows-MY store, read from a PKCS12 file");
        // Registers only the Windows-MY key store, while the real provider also offers
        // Windows-ROOT and signature, cipher and key pair services.
        put("KeyStore.Windows-MY", WindowsMyStore.class.getName());
    }

    public static final class WindowsMyStore extends KeyStoreSpi {

        private final KeyStore store;

        public WindowsMyStore() throws KeyStoreException {
            store = KeyStore.getInstance("PKCS12");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) throws IOException {
            // Ignores the stream and password it is given and reads the PKCS12 file named by
            // mscapi.store, where the real store reads the Windows certificate store.
            try (InputStream in = new FileInputStream(System.getProperty("mscapi.store", "stubs/windows-my.p12"))) {
                store.load(in, STORE_PASSWORD);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            try {
                return store.aliases();
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            try {
                return store.getCertificateChain(alias);
            } catch (KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            try {
                return store.getKey(alias, STORE_PASSWORD);
            } catch (GeneralSecurityException e) {
                return null;
            }
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            // Throws here, while the real store returns the alias's certificate; containsAlias,
            // size and isKeyEntry below likewise throw instead of answering.
            throw new UnsupportedOperationException();
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int engineSize() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
    }
}
