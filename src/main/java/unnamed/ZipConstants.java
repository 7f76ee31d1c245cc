/*
 * Holds the fixed numbers a ZIP reader and writer share: record signatures, header sizes, field
 * offsets, general-purpose flag bits, charset names and buffer sizes. Implementers see them as
 * constants. FILE_ENCODING and FILE_SEPARATOR are read from system properties when the interface
 * initializes, and each is null if its property is unset.
 */
package unnamed;

public interface ZipConstants {
   long ZIP64_END_CENTRAL_DIR_SIGNATURE = 101075792L;
   long LOCAL_FILE_HEADER_SIGNATURE = 67324752L;
   long DATA_DESCRIPTOR_SIGNATURE = 134695760L;
   long CENTRAL_DIR_SIGNATURE = 33639248L;
   long END_OF_CENTRAL_DIR_SIGNATURE = 101010256L;
   long ARCHIVE_EXTRA_DATA_SIGNATURE = 134630224L;
   long DIGITAL_SIGNATURE = 84233040L;
   /**
    * It has the same value as DATA_DESCRIPTOR_SIGNATURE, so a reader cannot tell the two apart by
    * value alone.
    */
   long SPLIT_ZIP_SIGNATURE = 134695760L;
   long ZIP64_END_CENTRAL_DIR_LOCATOR_SIGNATURE = 117853008L;
   int SPLIT_ARCHIVE_DISK_NUMBER = 1;
   int AES_EXTRA_DATA_ID = 39169;
   /**
    * The local file header is 30 bytes before the variable name and extra fields. The offsets
    * below, from 8 through 28, index into it.
    */
   int LOCAL_FILE_HEADER_MIN_SIZE = 30;
   int CENTRAL_DIRECTORY_HEADER_MIN_SIZE = 46;
   int DATA_DESCRIPTOR_MIN_SIZE = 16;
   /**
    * The end-of-central-directory record is at least 22 bytes; a trailing comment makes it longer.
    */
   int END_OF_CENTRAL_DIR_MIN_SIZE = 22;
   int INT_SIZE = 4;
   int LONG_SIZE = 8;
   int VERSION_MADE_BY_OFFSET = 6;
   int LAST_MODIFIED_TIME_OFFSET = 10;
   int LOCAL_FILE_NAME_LENGTH_OFFSET = 28;
   int COMPRESSED_SIZE_OFFSET = 18;
   int CRC_OFFSET = 14;
   int UNCOMPRESSED_SIZE_OFFSET = 22;
   int FILE_NAME_LENGTH_OFFSET = 26;
   int COMPRESSION_METHOD_OFFSET = 8;
   int SHORT_SIZE = 4;
   int DATA_DESCRIPTOR_WITH_SIGNATURE_SIZE = 12;
   int SIZE_6 = 6;
   int SIZE_4 = 4;
   int SIZE_8 = 8;
   int SIZE_10 = 10;
   int LOCAL_EXTRA_OFFSET = 42;
   int OFFSET_24 = 24;
   int SIZE_12 = 12;
   int OFFSET_16 = 16;
   int ZIP64_LOCATOR_SIZE = 20;
   int OFFSET_28 = 28;
   int OFFSET_30 = 30;
   int OFFSET_34 = 34;
   int OFFSET_32 = 32;
   int OFFSET_36 = 36;
   int OFFSET_38 = 38;
   int SIZE_16 = 16;
   int OFFSET_10 = 10;
   int OFFSET_8 = 8;
   int OFFSET_12 = 12;
   int OFFSET_20 = 20;
   int DISK_OFFSET_10 = 10;
   int DISK_OFFSET_16 = 16;
   int BUFFER_SIZE_64K = 65536;
   /**
    * This is 2^32 - 1, the largest value an unsigned four-byte field can hold.
    */
   long MAX_UNSIGNED_INT = 4294967295L;
   String OFFSET_CENTRAL_DIR = "offsetCentralDir";
   String VERSION = "1.3.2";
   int VERSION_ONE = 1;
   int VERSION_TWO = 2;
   String READ_WRITE_MODE = "rw";
   String READ_MODE = "r";
   int ZERO = 0;
   int BUFFER_SIZE_4K = 4096;
   int ONE = 1;
   int TWO = 2;
   String LIBRARY_NAME = "Zip4j";
   String ZIP_FILE_SEPARATOR = "/";
   /**
    * This is 2^16 - 1, the largest value an unsigned two-byte field can hold.
    */
   int MAX_UNSIGNED_SHORT = 65535;
   String CHARSET_WINDOWS_1254 = "windows-1254";
   int DIGEST_SIZE_12 = 12;
   int OFFSET_33 = 33;
   int ATTR_OFFSET_34 = 34;
   int OFFSET_35 = 35;
   int EXTERNAL_ATTR_OFFSET_38 = 38;
   int OFFSET_50 = 50;
   int OFFSET_48 = 48;
   int AES_SALT_SIZE_16 = 16;
   String CHARSET_CP850 = "Cp850";
   /**
    * This is bit 11 of the general-purpose flag, which marks names stored as UTF-8.
    */
   int UTF8_FLAG = 2048;
   int ENCRYPTED_FLAG = 1;
   int STRONG_ENCRYPTION_FLAG = 2;
   int ARCHIVE_FLAG = 32;
   int OFFSET_14 = 14;
   int OFFSET_18 = 18;
   int OFFSET_22 = 22;
   int SIZE_18 = 18;
   String CHARSET_UTF8 = "UTF8";
   int THREE = 3;
   String FILE_ENCODING = System.getProperty("file.encoding");
   String FILE_SEPARATOR = System.getProperty("file.separator");
}
