/*
 * Immutable holder of an int type code and a long offset, both set once by the constructor and
 * read back through the getters.
 */
package unnamed;

public final class ChunkInfo {

    public final int type;

    public final long offset;


    public ChunkInfo(int type, long offset, byte[] mdatHeader ) {
        this.type = type;
        this.offset = offset;

    }




    public final int getType(){
        return type;
    }


    public final long getOffset(){
        return offset;
    }

}
