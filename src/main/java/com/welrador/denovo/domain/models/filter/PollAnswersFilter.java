/*
 * Filters poll answers by a response status, whose type is Status nested in PollResponseEntity,
 * and by poll id, on top of the shared paging fields. Its accessors use get-prefixed names, unlike
 * most sibling filters.
 */
package com.welrador.denovo.domain.models.filter;

import androidx.annotation.Nullable;

import com.welrador.denovo.data.entity.PollResponseEntity;
import com.welrador.denovo.domain.annotations.QueryParameter;

public class PollAnswersFilter extends BaseFilter {
    @QueryParameter(name = "status")
    @Nullable
    PollResponseEntity.Status status;

    @QueryParameter(name = "pollid")
    @Nullable
    Integer pollId;

    @Nullable
    public PollResponseEntity.Status getStatus() {
        return status;
    }

    public void setStatus(@Nullable PollResponseEntity.Status status) {
        this.status = status;
    }

    @Nullable
    public Integer getPollId() {
        return pollId;
    }

    public void setPollId(@Nullable Integer pollId) {
        this.pollId = pollId;
    }
}
