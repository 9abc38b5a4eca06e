/*
 * Interface with no members, so implementers need to add no methods.
 */
package com.bradara.features.eidos.api.repository

interface EidosRepository
