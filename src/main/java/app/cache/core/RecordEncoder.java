/*
 * Serializes one record's fields into a table through a TableBuilder and returns the int that
 * endObject yields.
 */
package app.cache.core;

public final class RecordEncoder extends Codec {
	/*
	 * Writes a 10-slot record table; fields are added largest first.
	 */
	public static int writeRecord(
			TableBuilder builder,
			long 	id,
			long 	description,
			int 	vertexData,
			int 	normalData,
			int 	uvData,
			int 	faceData,
			int 	hash,
			short 	group,
			byte 	matchId) {
        // Ten slots are reserved, but only slots 0 to 8 are written, so slot 9 stays unset.
        builder.startObject(10);
        // Call order runs longs, ints, short, byte, not slot order.
        builder.addLong(1, description);
        builder.addLong(0, id);
        builder.addInt(6, hash);
        builder.addInt(5, faceData);
        builder.addInt(4, uvData);
        builder.addInt(3, normalData);
        builder.addInt(2, vertexData);
        builder.addShort(7, group);
        builder.addByte(8, matchId);
        return builder.endObject();
	}	
}
