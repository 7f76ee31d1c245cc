package unnamed;

import rx.functions.Action0;

/** RxJava's Action0 under the name the copied rx code here implements and schedules. */
public interface Task7 extends Action0 {
}
