/*
 * Empty open supertype that model classes may extend; it has no members.
 */
package com.beltebex.mangaapp.serviceAPI.model

open class BaseModel
