/*
 * Base for xUtils database entities, mapping the integer id field to the id column.
 */
package com.dormedor.hbevcg.entity;

import com.lidroid.xutils.db.annotation.Column;

public class BaseEntity {
    @Column(column = "id")
    protected int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
