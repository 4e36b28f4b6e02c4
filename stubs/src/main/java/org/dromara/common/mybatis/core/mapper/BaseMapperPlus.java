package org.dromara.common.mybatis.core.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.Serializable;
import java.util.List;

import org.dromara.common.core.utils.MapstructUtils;
import org.springframework.core.GenericTypeResolver;

/**
 * Stand-in for the framework's mapper base: MyBatis-Plus queries whose entities are converted
 * to the view object V by the module's mapstruct-plus mappers.
 *
 * @param <T> entity
 * @param <V> view object
 */
public interface BaseMapperPlus<T, V> extends BaseMapper<T> {

    default V selectVoById(Serializable id) {
        return MapstructUtils.convert(selectById(id), voClass());
    }

    default List<V> selectVoList(Wrapper<T> wrapper) {
        return MapstructUtils.convert(selectList(wrapper), voClass());
    }

    default V selectVoOne(Wrapper<T> wrapper) {
        return MapstructUtils.convert(selectOne(wrapper), voClass());
    }

    default Page<V> selectVoPage(IPage<T> page, Wrapper<T> wrapper) {
        IPage<T> result = selectPage(page, wrapper);
        Page<V> voPage = new Page<>(result.getCurrent(), result.getSize(), result.getTotal());
        voPage.setRecords(MapstructUtils.convert(result.getRecords(), voClass()));
        return voPage;
    }

    /**
     * V as declared by the mapper interface that MyBatis proxies.
     */
    @SuppressWarnings("unchecked")
    private Class<V> voClass() {
        Class<?> mapperInterface = getClass().getInterfaces()[0];
        return (Class<V>) GenericTypeResolver.resolveTypeArguments(mapperInterface, BaseMapperPlus.class)[1];
    }
}
