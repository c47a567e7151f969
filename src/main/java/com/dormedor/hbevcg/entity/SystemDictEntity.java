/*
 * Row of the ev_system_dict table holding a name/value pair with a category in type.
 * SystemDictLoader sets type to "type", "status" or "order".
 */
package com.dormedor.hbevcg.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "ev_system_dict")
public class SystemDictEntity extends BaseEntity {
    @Column(column = "name")
    private String name;

    @Column(column = "value")
    private String value;

    /**
     * A category label that groups rows, not a Java type.
     */
    @Column(column = "type")
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
