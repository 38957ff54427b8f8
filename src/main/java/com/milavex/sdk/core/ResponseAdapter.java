/*
 * Encodes and decodes VideoInfo as a length-delimited message with five numbered fields: 1 width,
 * 2 height, 3 url, 4 duration and 5 cover. The size method, the reader and the writer must use the
 * same numbers with the same per-field adapters. If they drift apart, what one writes cannot be
 * read back by another or the computed size will be wrong. Tags outside these five are handed to
 * the builder instead of failing the read.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.FieldEncoding;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoWriter;

import java.io.IOException;

final class ResponseAdapter extends ProtoAdapter
{
  public ResponseAdapter()
  {
    super(FieldEncoding.LENGTH_DELIMITED, VideoInfo.class);
  }

  /**
   * Adds up the same five tags, with the same adapters, as the writer below, plus the b().b() term
   * for the extra data.
   */
  @Override
  public int a(Object paramObject)
  {
    VideoInfo localVideoInfo = (VideoInfo)paramObject;
    int i = ProtoAdapter.e.a(1, localVideoInfo.width) +
      ProtoAdapter.e.a(2, localVideoInfo.height);
    ProtoAdapter localProtoAdapter1 = ProtoAdapter.m;
    ProtoAdapter localProtoAdapter2 = ProtoAdapter.e;
    ProtoAdapter localProtoAdapter3 = ProtoAdapter.m;
    int j = localProtoAdapter1.a(3, localVideoInfo.url) +
      localProtoAdapter2.a(4, localVideoInfo.duration) +
      localProtoAdapter3.a(5, localVideoInfo.cover);
    return j + localVideoInfo.b().b();
  }

  @Override
  public Object a(ProtoReader paramProtoReader) throws IOException {
    VideoInfoBuilder localBuilder = new VideoInfoBuilder();
    long l = paramProtoReader.b();
    // d() supplies each next tag number, and -1 ends the loop; the value taken from b() beforehand
    // is passed to a(l) afterwards.
    for (int i = paramProtoReader.d(); i != -1; 
      i = paramProtoReader.d())
      switch (i) {
      case 1:
        localBuilder.width = ((Integer)ProtoAdapter.e.a(paramProtoReader));
        break;
      case 2:
        localBuilder.height = ((Integer)ProtoAdapter.e.a(paramProtoReader));
        break;
      case 3:
        localBuilder.url = ((String)ProtoAdapter.m.a(paramProtoReader));
        break;
      case 4:
        localBuilder.duration = ((Integer)ProtoAdapter.e.a(paramProtoReader));
        break;
      case 5:
        // Field 5 lands in the builder's coverUrl and becomes VideoInfo's cover.
        localBuilder.coverUrl = ((String)ProtoAdapter.m.a(paramProtoReader));
        break;
      default:
        // Any other tag is read with the adapter of its own encoding and passed to the builder,
        // whose a() result goes into the VideoInfo.
        FieldEncoding localFieldEncoding = paramProtoReader.e();
        localBuilder.a(i, localFieldEncoding, localFieldEncoding.a().a(paramProtoReader));
      }
    paramProtoReader.a(l);
    // A field missing from the input keeps whatever value the builder held before the loop.
    return new VideoInfo(localBuilder.width, localBuilder.height, localBuilder.url, localBuilder.duration, localBuilder.coverUrl, localBuilder.a());
  }

  @Override
  public void a(ProtoWriter paramProtoWriter, Object paramObject)
  {
    VideoInfo localVideoInfo = (VideoInfo)paramObject;
    // Writes tags 1 to 5 in order, then the extra data from b().
    ProtoAdapter.e.a(paramProtoWriter, 1, localVideoInfo.width);
    ProtoAdapter.e.a(paramProtoWriter, 2, localVideoInfo.height);
    ProtoAdapter.m.a(paramProtoWriter, 3, localVideoInfo.url);
    ProtoAdapter.e.a(paramProtoWriter, 4, localVideoInfo.duration);
    ProtoAdapter.m.a(paramProtoWriter, 5, localVideoInfo.cover);
    paramProtoWriter.a(localVideoInfo.b());
  }
}
