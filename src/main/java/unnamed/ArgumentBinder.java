package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Task that collects arguments and holds a result.
 */
public class ArgumentBinder extends AbstractTask implements Task {

  public final ArgumentScope parent;
  public final ArgumentScope.ArgumentKey key;
  /**
   * Arguments are kept in the order added, duplicates included.
   */
  public ArrayList<Object> args = new ArrayList<Object>();
  public Result result;

  @Override
  public void onBind(){};

  public ArgumentBinder(ArgumentScope parent, ArgumentScope.ArgumentKey key) {
    super(parent);
    this.parent = parent;
    this.key = key;
  }

  @Override
  public TaskResult getOutcome() {
    // May be null until setResult is called.
    return getResult();
  }

  public Result getResult() {
    return result;
  }

  /**
   * Sets the result of this {@link Task}.
   */
  public void setResult(Result res) {
    result = res;
  }

  /**
   * Adds the given arguments and returns this binder.
   */
  public ArgumentBinder addArgs(Object... a_args) {
    // An empty call adds nothing; passing a null array throws NullPointerException.
    Collections.addAll(args, a_args);
    return this;
  }

  public ArgumentScope.ArgumentKey getKey() {
    return key;
  }

}
