// Stand-in for the platform's CRUD where-conditions used to pick rows to delete (library code).
package com.calvatro.db.mybatis;

public class WhereParam extends AbstractQueryFilterParam<WhereParam> {
}
