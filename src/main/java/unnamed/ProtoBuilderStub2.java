package unnamed;

public final class ProtoBuilderStub2 extends OX2 implements uZ2 {

    public ProtoBuilderStub2() {
        super(null);
        throw null;
    }

    public ProtoBuilderStub2(SessionConfig ignored) {
        super(ProtoMessage23.getDefaultInstance());
    }
}
