package unnamed;

/**
 * Holds three components fixed at construction; none is checked, so any of them may be null.
 */
public final class Event2<FirstComponent, SecondComponent, ThirdComponent> {
    public final FirstComponent first;
    public final SecondComponent second;
    public final ThirdComponent third;

    public Event2(FirstComponent t0, SecondComponent t1, ThirdComponent t2) {
        this.first = t0;
        this.second = t1;
        this.third = t2;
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
