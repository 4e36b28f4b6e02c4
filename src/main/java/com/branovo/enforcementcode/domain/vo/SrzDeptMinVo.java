/*
 * Holds a trimmed set of organization fields as strings: id, name, parent id, level and leaf flag.
 */
package com.branovo.enforcementcode.domain.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SrzDeptMinVo  implements Serializable {

    private static final long serialVersionUID = 1L;



    private String organizationid;

    private String name;

    private String parentid;

    private String zzlevel;

    private String zzisleaf;

}
