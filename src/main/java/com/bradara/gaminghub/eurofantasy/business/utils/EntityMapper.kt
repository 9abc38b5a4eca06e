/*
 * Declares a two-way conversion between an entity type E and a domain type D.
 */
package com.bradara.gaminghub.eurofantasy.business.utils

interface EntityMapper<E, D> {
    fun toDomain(entity: E): D
    fun toEntity(domain: D): E

}
