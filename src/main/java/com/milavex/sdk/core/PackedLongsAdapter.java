/*
 * A protobuf adapter for a message whose field 1 holds int64 values. Encoding writes the values as
 * a packed field with tag 1, followed by any unknown fields. Decoding collects the tag-1 values
 * into a list and keeps every other tag as an unknown field.
 */
package com.milavex.sdk.core;

import java.io.IOException;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

final class PackedLongsAdapter extends ProtoAdapter
{
	public PackedLongsAdapter()
	{
		super(FieldEncoding.LENGTH_DELIMITED, IntList.class);
	}

	@Override
	public int encodedSize(Object value)
	{
		IntList list = (IntList) value;
		return PackedLongsAdapter.INT64.packedAdapter().encodedSizeWithTag(1, list.values) + list.getUnknownFields().size();
	}

	@Override
	public void encode(ProtoWriter writer, Object value)
	{
		IntList val = (IntList) value;
		PackedLongsAdapter.INT64.packedAdapter().encodeWithTag(writer, 1, val.values);
		writer.writeUnknownFields(val.getUnknownFields());
	}

	@Override
	public Object decode(ProtoReader reader) throws IOException
	{
		ListMessage builder = new ListMessage();
		long token = reader.beginMessage();

		while (true)
		{
			int tag = reader.nextTag();
			// nextTag returns -1 at the end of the message, which ends the message and builds the
			// result.
			if (tag == -1)
			{
				reader.endMessage(token);
				return new IntList(builder.items, builder.getUnknownFields());
			}

			if (tag != 1)
			{
				FieldEncoding encoding = reader.readFieldEncoding();
				builder.addField(tag, encoding, encoding.getAdapter().decode(reader));
			}
			else
			{
				// Each tag-1 entry is read with the scalar INT64 adapter and appended, so repeated
				// entries collect in the order they arrive.
				builder.items.add((Long) PackedLongsAdapter.INT64.decode(reader));
			}
		}
	}
}
