/*
 * Immutable holder for three values of independent generic types, all set once in the constructor;
 * each getter returns the matching public final field.
 */
package unnamed;

public final class Event2<FirstComponent, SecondComponent, ThirdComponent> {
    public final FirstComponent first;
    public final SecondComponent second;
    public final ThirdComponent third;

    public Event2(FirstComponent first, SecondComponent second, ThirdComponent third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final FirstComponent getFirst() {
        return this.first;
    }

    public final SecondComponent getSecond() {
        return this.second;
    }

    public final ThirdComponent getThird() {
        return this.third;
    }
}
