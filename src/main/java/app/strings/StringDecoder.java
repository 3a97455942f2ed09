package app.strings;

public class StringDecoder {

    private static final String[] dataChunks = {""};

    private static final String[] indexChunks = {new String(new char[8192])};

    private static final String[] mapChunks = {""};

    /**
     * Looks up the start offset of entry {@code id} and of the next entry in the index table,
     * then maps every position in between through the map table to a character of the data table.
     */
    public static String decode(int id) {
        final int chunkIndex = id / 4096;
        final int entryInChunk = id % 4096;
        final int nextId = id + 1;
        final int nextChunkIndex = nextId / 4096;
        final int nextEntryInChunk = nextId % 4096;

        final String indexCurrentChunk = indexChunks[chunkIndex];
        final String indexNextChunk = indexChunks[nextChunkIndex];

        final int startIndex = indexCurrentChunk.charAt(entryInChunk * 2) | (indexCurrentChunk.charAt(entryInChunk * 2 + 1) << 16);
        final int len = (indexNextChunk.charAt(nextEntryInChunk * 2) | (indexNextChunk.charAt(nextEntryInChunk * 2 + 1) << 16)) - startIndex;
        final char[] decoded = new char[len];
        for (int i = 0; i < len; i++) {
            final int actualIndex = startIndex + i;
            final int mapChunkIndex = actualIndex / 8192;
            final int mapEntryInChunk = actualIndex % 8192;

            final int dataIndex = mapChunks[mapChunkIndex].charAt(mapEntryInChunk);
            final int dataChunkIndex = dataIndex / 8192;
            final int dataEntryInChunk = dataIndex % 8192;

            decoded[i] = dataChunks[dataChunkIndex].charAt(dataEntryInChunk);
        }
        return new String(decoded);
    }

}
