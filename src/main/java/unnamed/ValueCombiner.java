package unnamed;

@oo0o0oOO(
   message = "Inserted into generated code and should not be used directly",
   level = oo0o0oo.HIDDEN
)
public interface ValueCombiner {
   @Cx
   DataSource2<?> combine(@Cx DataSource2<?>... sources);
}
