package unnamed;

public final class EmptyBuilderAction implements ActionBlock {
    public static final EmptyBuilderAction INSTANCE = new EmptyBuilderAction();

    public EmptyBuilderAction() {
    }

    public final void noOp(PolymorphicBuilder<Object> $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "<this>");
    }

    @Override
    public Object invoke(Object p1) {
        noOp((PolymorphicBuilder) p1);
        return UnitSingleton.instance;
    }
}
