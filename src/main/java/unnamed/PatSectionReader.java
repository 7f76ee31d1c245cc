/*
 * Reads program association sections and registers a SectionDataReader, wrapped in a
 * PsiSectionHolder, in the shared TsContext for each program PID not yet present. It then removes
 * the entry under key 0.
 */
package unnamed;

import java.util.Objects;

public final class PatSectionReader implements PayloadReader {
    public final TsContext tsContext;
    public final BitReader patScratch;

    public PatSectionReader(TsContext tsContext) {
        this.tsContext = (TsContext) Objects.requireNonNull(tsContext);
        this.patScratch = new BitReader(new byte[4], 4);
    }

    @Override
    public final void init(StreamSource timestampAdjuster, ChannelSource extractorOutput, BM0 trackIdGenerator) {
    }

    @Override
    public final void consume(BQ1 data) {
        // Input whose first byte is not zero is ignored entirely.
        if (data.readUnsignedByte() == 0) {
            int pointFieldFlag = data.readUnsignedByte();
            // Only sections with bit 7 of this byte set are read further.
            if ((pointFieldFlag & 128) == 0) return;
            data.skipBytes(6);
            // Each program entry takes 4 bytes
            int entryCount = data.bytesLeft() / 4;
            int i = 0;
            while (i < entryCount) {
                BitReader patScratch = this.patScratch;
                data.readBytesInto(patScratch, 4);
                int programNumber = patScratch.readBits(16);
                patScratch.skipBits(3);
                // Program number 0 gets no reader; its 13-bit PID is skipped so the next entry
                // starts aligned.
                if (programNumber == 0) {
                    patScratch.skipBits(13);
                } else {
                    int programPid = patScratch.readBits(13);
                    // Checking for an existing entry keeps a repeated table from replacing readers
                    // or bumping the count twice.
                    if (this.tsContext.getSections().get(programPid) == null) {
                        SectionDataReader sectionReader = new SectionDataReader(this.tsContext, programPid);
                        this.tsContext.getSections().put(programPid, new PsiSectionHolder(sectionReader));
                        this.tsContext.setSectionCount(this.tsContext.getSectionCount() + 1);
                    }
                }
                i++;
            }
            // Once all entries are handled, the entry at key 0 is dropped from the section map.
            this.tsContext.getSections().remove(0);
        }
    }
}
