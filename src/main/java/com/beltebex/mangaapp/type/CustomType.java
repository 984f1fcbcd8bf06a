/*
 * Maps two GraphQL scalars for Apollo, with typeName giving the schema name and javaType the Java
 * class: Object for DateTimeString and String for ID.
 */
package com.beltebex.mangaapp.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATETIMESTRING {
    @Override
    public Class javaType() {
      return Object.class;

    }

    @Override
    public String typeName() {
      return "DateTimeString";

    }

  },

  ID {
    @Override
    public Class javaType() {
      return String.class;

    }

    @Override
    public String typeName() {
      return "ID";

    }

  };

}
