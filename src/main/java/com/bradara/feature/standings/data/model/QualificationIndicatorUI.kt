package com.bradara.feature.standings.data.model

/**
 * The qualification indicator shown beside a group's rows.
 */
class QualificationIndicatorUI
