/*
 * Converts a points summary response into a PointSummary result. It returns an error when retVal
 * is not 1; otherwise it maps the value through the data source's point summary mapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

internal class GameplayDataSourceImplGetPointsSummaryResource(
    private val dataSource: GameplayDataSourceImpl
) {

    operator fun invoke(result: com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse<com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.PointSummaryE>): com.bradara.gaminghub.eurofantasy.business.utils.Resource<com.bradara.gaminghub.eurofantasy.business.domain.summary.PointSummary> {
        // A null server message becomes an empty string, so the Throwable's message is never null
        // here.
        if (result.meta.retVal != 1) {
            return com.bradara.gaminghub.eurofantasy.business.utils.Resource.Error(Throwable(result.meta.message ?: ""))
        }
        // A missing data or value gives a null entity, which is still returned as Success.
        val entity  = result.data?.value?.let {
            dataSource.pointSummaryEMapper.toDomain(it)
        }
        return com.bradara.gaminghub.eurofantasy.business.utils.Resource.Success(entity)
    }

}
