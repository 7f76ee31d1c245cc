/*
 * Consumer that binds the wrapped entry's key and value to each TaskListener it receives; any
 * other object fails the cast.
 */
package unnamed;

public final class ResultBinder implements ObjectConsumer {

  public final TaskEntry wrapped;

  public ResultBinder(TaskEntry wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public final void accept(Object voiddd) {
    TaskListener taskListener = (TaskListener) voiddd;
    taskListener.bind((TaskKey) wrapped.getKey(), wrapped.getValue());
  }
}
