package com.bradara.feature.homefeed.data.repository.datasource

/**
 * The relevancy service, which orders the competition's home feed cards for the fan.
 */
interface IRelevancyApi
