/*
 * An immutable FileComplianceSpec that stores only owner, check code and purpose code. Whether the
 * DMA owner differs and the product-id resolver are fixed at false and null. equals and hashCode
 * combine these getters, and toString turns the numeric codes into names.
 */
package unnamed;

public final class FileComplianceOptions extends FileComplianceSpec {
  public final String fileOwner;
  public final int fileChecks;
  public final int filePurpose;

  /**
   * Only fileOwner, fileChecks and filePurpose are kept; hasDifferentDmaOwner, the resolver and
   * extensionBytes are accepted but not stored.
   */
  public FileComplianceOptions(
          String fileOwner,
          boolean hasDifferentDmaOwner,
          int fileChecks,
          ComplianceConfig multipleProductIdGroupsResolver,
          int filePurpose,
          byte[] extensionBytes) {
    this.fileOwner = fileOwner;
    this.fileChecks = fileChecks;
    this.filePurpose = filePurpose;
  }

  @Override
  public String getFileOwner() {
    return fileOwner;
  }

  @Override
  public boolean hasDifferentDmaOwner() {
    return false;
  }

  @Override
  public ComplianceConfig getMultipleProductIdGroupsResolver() {
    return null;
  }

  @Override
  public int getFileChecksValue() {
    return fileChecks;
  }


  @Override
  public int getFilePurposeValue() {
    return filePurpose;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Owner and check code are compared; the DMA-owner and resolver getters are called but their
    // results are not used, and the outcome then depends on the other object's purpose being 1.
    if (o instanceof FileComplianceSpec) {
      FileComplianceSpec options = (FileComplianceSpec) o;
      if (fileOwner.equals(options.getFileOwner())) {
        options.hasDifferentDmaOwner();
        if (fileChecks == options.getFileChecksValue()) {
          options.getMultipleProductIdGroupsResolver();
          return options.getFilePurposeValue() == 1;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in a field: owner hash, 1237 for the fixed false
    // flag, the check code, nothing for the null resolver, and finally 1 for purpose.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fileOwner.hashCode();
    h$ *= 1000003;
    h$ ^= hasDifferentDmaOwner() ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= fileChecks;
    h$ *= 1000003;
    // multipleProductIdGroupsResolver is always null and contributes nothing
    h$ *= 1000003;
    h$ ^= 1;
    return h$;
  }


  @Override
  public String toString() {
    String fileChecksString;
    // Codes 1 to 4 map to check names; any other code prints as "null".
    switch (fileChecks) {
      case 1:
        fileChecksString = "ALL_CHECKS";
        break;
      case 2:
        fileChecksString = "SKIP_COMPLIANCE_CHECK";
        break;
      case 3:
        fileChecksString = "SKIP_SECURITY_CHECK";
        break;
      case 4:
        fileChecksString = "NO_CHECKS";
        break;
      default:
        fileChecksString = "null";
        break;
    }
    // Only purpose 1 has a name; every other value prints as "null".
    String filePurposeString =
            filePurpose == 1 ? "READ_AND_WRITE" : "null";
    int fileOwnerLength = String.valueOf(fileOwner).length();
    // The capacity adds the variable lengths to the fixed text lengths; it is only a sizing hint.
    StringBuilder sb =
            new StringBuilder(fileOwnerLength + 73 + fileChecksString.length() + 52 + filePurposeString.length() + 1);
    return sb
            .append("FileComplianceOptions{" + "fileOwner=")
            .append(fileOwner)
            .append(
                    ", "
                            + "hasDifferentDmaOwner=")
            .append(false)
            .append(
                    ", "
                            + "fileChecks=")
            .append(fileChecksString)
            .append(
                    ", "
                            + "multipleProductIdGroupsResolver=")
            .append("null")
            .append(
                    ", "
                            + "filePurpose=")
            .append(filePurposeString)
            .append("}")
            .toString();
  }
}
