/*
 * An immutable label-and-code value that serves CodedLabel's two getters. Two instances are equal
 * when both the label and the code match by ConnectionResultComparator.
 */
package unnamed;

public final class LabelCode extends CodedLabel {
    public final String label;
    public final int code;

    public LabelCode(String label, int code) {
        this.label = label;
        this.code = code;
    }

    @Override // unnamed.CodedLabel
    public final String getLabel() {
        return this.label;
    }

    @Override // unnamed.CodedLabel
    public final int getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object other) {
        // The class is final, so this instanceof check means an exact type match. A null argument
        // returns false here.
        if (!(other instanceof LabelCode)) {
            return false;
        }
        LabelCode labelCode = (LabelCode) other;
        if (ConnectionResultComparator.areEqual(this.label, labelCode.label) && ConnectionResultComparator.areEqualInts(this.code, labelCode.code)) {
            return true;
        }
        return false;
    }
}
