package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

// Bid response of the ad server (missing): request id, seat bid with the ads, result code; SettingsProtoAdapter is its codec.
public final class BidResponse extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<BidResponse> ADAPTER = new SettingsProtoAdapter();

    public final String requestId;
    public final String token;
    public final PlacementList seatBid;
    public final Integer width;
    public final Integer height;
    public final Integer code;

    public BidResponse(String requestId, String token, PlacementList seatBid, Integer width, Integer height, Integer code, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.requestId = requestId;
        this.token = token;
        this.seatBid = seatBid;
        this.width = width;
        this.height = height;
        this.code = code;
    }
}
