package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

/**
 * An item of the config feed that the config table keeps as JSON (see ConfigTypeConverter); none
 * of its keys is read yet.
 */
class AndroidEntity
