/*
 * Converts company entities to domain companies and back, plus a one-way conversion of invoice
 * company entities. Single-item methods build a new object field by field, and the list overload
 * applies transformToCompany to each entry in order.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.CompanyEntity;
import com.welrador.denovo.data.entity.InvoiceCompanyEntity;
import com.welrador.denovo.domain.InvoiceCompany;
import com.welrador.denovo.domain.models.Company;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class CompanyEntityDataMapper {

    @Inject
    public CompanyEntityDataMapper() {
    }

    public Company transformToCompany(CompanyEntity companyEntity) {
        return new Company(companyEntity.id(), companyEntity.name());
    }

    /**
     * Copies nine fields one to one; there is no reverse conversion for invoice companies here.
     */
    public InvoiceCompany transformToInvoiceCompany(InvoiceCompanyEntity invoiceCompanyEntity) {
        InvoiceCompany invoiceCompany = new InvoiceCompany();
        invoiceCompany.setId(invoiceCompanyEntity.getId());
        invoiceCompany.setName(invoiceCompanyEntity.getName());
        invoiceCompany.setAddress(invoiceCompanyEntity.getAddress());
        invoiceCompany.setCity(invoiceCompanyEntity.getCity());
        invoiceCompany.setZip(invoiceCompanyEntity.getZip());
        invoiceCompany.setState(invoiceCompanyEntity.getState());
        invoiceCompany.setCountry(invoiceCompanyEntity.getCountry());
        invoiceCompany.setPhone(invoiceCompanyEntity.getPhone());
        invoiceCompany.setEmail(invoiceCompanyEntity.getEmail());
        return invoiceCompany;
    }

    /**
     * One output per input with order kept; a null collection throws NullPointerException when the
     * loop starts.
     */
    public List<Company> transformToCompany(Collection<CompanyEntity> companyEntityCollection) {
        List<Company> companyList = new ArrayList<>();
        for (CompanyEntity companyEntity : companyEntityCollection) {
            companyList.add(transformToCompany(companyEntity));
        }
        return companyList;
    }

    public CompanyEntity fromCompany(Company company) {
        CompanyEntity companyEntity = new CompanyEntity();
        // An id of -1 is written as null, so the entity carries no id; every other value, 0
        // included, is copied, e.g. -1 gives null and 42 gives 42.
        companyEntity.setId(company.id() == -1 ? null : company.id());
        companyEntity.setName(company.name());
        return companyEntity;
    }
}
