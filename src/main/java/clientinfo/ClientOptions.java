/*
 * Value holder for three optional client providers: a user-info sink spec, an id provider and a
 * token sink factory, any of which may be null. Equality and hashing cover all three fields, so
 * two instances built from the same providers compare equal. The no-argument constructor goes
 * through the synthetic defaults constructor, which swaps in null for every argument whose mask
 * bit is set. The fields have no setters here, so the values are fixed at construction.
 */
package clientinfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import token.IdProvider;
import token.SinkFactory;
import token.SinkSpec;

public final class ClientOptions {
    private SinkSpec clientUserInfoProvider;
    private IdProvider clientIdProvider;
    private SinkFactory clientTokenProvider;

    public ClientOptions() {
        // Mask 7 is binary 111, so bits 1, 2 and 4 are all set and every provider defaults to
        // null.
        this(null, null, null, 7, null);
    }

    public final IdProvider getClientIdProvider() {
        return this.clientIdProvider;
    }

    public final SinkFactory getClientTokenProvider() {
        return this.clientTokenProvider;
    }

    public final SinkSpec getClientUserInfoProvider() {
        return this.clientUserInfoProvider;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientOptions)) {
            return false;
        }
        ClientOptions clientOptions = (ClientOptions) obj;
        // Intrinsics.areEqual treats two nulls as equal, so options with matching missing
        // providers still compare equal.
        if (!Intrinsics.areEqual(this.clientUserInfoProvider, clientOptions.clientUserInfoProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientIdProvider, clientOptions.clientIdProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.clientTokenProvider, clientOptions.clientTokenProvider);
    }

    @Override
    public int hashCode() {
        SinkSpec sinkSpec = this.clientUserInfoProvider;
        int i = 0;
        // Combines the three hashes as (a*31 + b)*31 + c, with a null field counting as 0; e.g.
        // hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int hashCode = (sinkSpec == null ? 0 : sinkSpec.hashCode()) * 31;
        IdProvider idProvider = this.clientIdProvider;
        int hashCode2 = (hashCode + (idProvider == null ? 0 : idProvider.hashCode())) * 31;
        SinkFactory sinkFactory = this.clientTokenProvider;
        if (sinkFactory != null) {
            i = sinkFactory.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "ClientInfoManager(clientUserInfoProvider=" + this.clientUserInfoProvider + ", clientIdProvider=" + this.clientIdProvider + ", clientTokenProvider=" + this.clientTokenProvider + ')';
    }

    public ClientOptions(SinkSpec sinkSpec, IdProvider idProvider, SinkFactory sinkFactory) {
        this.clientUserInfoProvider = sinkSpec;
        this.clientIdProvider = idProvider;
        this.clientTokenProvider = sinkFactory;
    }

    public /* synthetic */ ClientOptions(SinkSpec sinkSpec, IdProvider idProvider, SinkFactory sinkFactory, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Each bit of i selects the default for one argument: bit 1 the sink spec, bit 2 the id
        // provider, bit 4 the sink factory; e.g. i = 5 (binary 101) nulls the first and third and
        // keeps idProvider.
        this((i & 1) != 0 ? null : sinkSpec, (i & 2) != 0 ? null : idProvider, (i & 4) != 0 ? null : sinkFactory);
    }
}
