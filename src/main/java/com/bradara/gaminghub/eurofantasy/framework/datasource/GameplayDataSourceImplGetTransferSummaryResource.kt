/*
 * Converts a transfer summary response into a TransferSummary result. It returns an error carrying
 * the server message when retVal is not 1, and otherwise maps the value through the data source's
 * transfer summary mapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummary
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.transfer.TransferSummaryE

internal class GameplayDataSourceImplGetTransferSummaryResource(private val dataSource: GameplayDataSourceImpl) {
    operator fun invoke(result: BaseResponse<TransferSummaryE>): Resource<TransferSummary> {
        if (result.meta.retVal != 1) {
            // A null message is replaced by an empty string before the Throwable is built.
            return Resource.Error(Throwable(result.meta.message ?: ""))
        }
        // A missing data or value leaves entity null, which is returned as Success.
        val entity = result.data?.value?.let {
            dataSource.transferSummaryEMapper.toDomain(it)
        }
        return Resource.Success(entity)
    }
}
